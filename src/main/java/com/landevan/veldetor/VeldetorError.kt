/*
 * Defines an open, subclassable Throwable that carries an integer code alongside its message.
 */
package com.landevan.veldetor

open class VeldetorError(val code: Int, message: String = ""): Throwable(message)
