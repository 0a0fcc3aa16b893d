/*
 * Error code 6 for a jw token that was not provided; the message can be overridden.
 */
package com.landevan.veldetor

class InvalidJWToken(message: String = "The jw token has not been provided.") : VeldetorError(6, message)
