/*
 * A VeldetorError with code 4 and a default message that callers may override.
 */
package com.landevan.veldetor

class MalformedJWToken(message: String = "The jw token is malformed.") :
    VeldetorError(4, message)
