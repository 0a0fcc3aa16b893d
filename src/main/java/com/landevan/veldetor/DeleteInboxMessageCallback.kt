/*
 * Receives confirmation that an inbox message was deleted, or the failure.
 */
package com.landevan.veldetor

interface DeleteInboxMessageCallback {

    fun onInboxMessageDeleted()

    fun onFailure(throwable: Throwable)
}
