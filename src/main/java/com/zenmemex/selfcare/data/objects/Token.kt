/*
 * Pairs an access token with its expiresIn value as an Int.
 */
package com.zenmemex.selfcare.data.objects

data class Token(val accessToken: String,
                 val expiresIn: Int)
