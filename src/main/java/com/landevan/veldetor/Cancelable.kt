/*
 * A single-method interface, so a lambda can be returned as a Cancelable.
 */
package com.landevan.veldetor

/**
 * Returned by the callback forms of the inbox and banner calls; cancel stops the request in flight.
 */
fun interface Cancelable {
    fun cancel()
}
