/*
 * A single-method fun interface, so a lambda can receive the expired jwt string.
 */
package com.landevan.veldetor

fun interface JwtExpiredListener {

    fun onExpired(jwt: String)
}
