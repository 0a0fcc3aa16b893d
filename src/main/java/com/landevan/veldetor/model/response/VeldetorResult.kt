/*
 * Covariant in T, so a Success<String> also serves as a VeldetorResult<Any>.
 */
package com.landevan.veldetor.model.response

/**
 * Outcome of a coroutine call of the SDK: Success with the server's data (none for calls that only
 * complete), or Error with the cause and the server's message when it sent one.
 */
sealed class VeldetorResult<out T> {
    /**
     * Plain classes, not data classes, so two results compare by identity.
     */
    class Success<out T>(val data: T? = null) : VeldetorResult<T>()

    class Error<out T>(val error: Throwable, val message: String = "") : VeldetorResult<T>()
}
