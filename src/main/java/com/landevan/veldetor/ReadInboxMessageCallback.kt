/*
 * Paired success and failure callbacks; implementers must override both methods.
 */
package com.landevan.veldetor

interface ReadInboxMessageCallback {
    fun onInboxMessageRead()
    fun onFailure(throwable: Throwable)

}
