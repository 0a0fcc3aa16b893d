/*
 * Abstraction for asking whether a network link is currently available.
 */
package com.zenmemex.selfcare.behaviors.connection

interface Connection {
    fun isConnected(): Boolean
}
