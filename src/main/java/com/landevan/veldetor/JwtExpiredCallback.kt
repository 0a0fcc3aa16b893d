/*
 * Notified on jw token expiry with a JwtProvider, not a token string.
 */
package com.landevan.veldetor

interface JwtExpiredCallback {

    fun onExpired(jwtProvider: JwtProvider)
}
