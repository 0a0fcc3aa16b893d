/*
 * Contract for showing a short text notice to the user.
 */
package com.zenmemex.selfcare.behaviors.message

interface Message {
    fun show(message: String)
}
