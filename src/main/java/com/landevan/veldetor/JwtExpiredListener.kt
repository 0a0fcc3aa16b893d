package com.landevan.veldetor

interface JwtExpiredListener {

    /**
     * Receives the jwt string itself rather than a JwtProvider.
     */
    fun onExpired(jwt: String)
}
