package com.landevan.veldetor

/**
 * This interface is here to provide a programmatic way to pass the JWT token.
 */
interface JwtProvider {
    /**
     * Host applications pass a JWT through this callback.
     */
    fun provideJwt(jwt: String)
}
