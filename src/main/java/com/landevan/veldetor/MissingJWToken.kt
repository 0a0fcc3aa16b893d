/*
 * A VeldetorError with code 7; callers may replace the message.
 */
package com.landevan.veldetor

class MissingJWToken(message: String = "You need to provide a jwt to use this feature.") : VeldetorError(7, message)
