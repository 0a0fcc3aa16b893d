/*
 * Error code 5 for an expired jw token; the message can be overridden.
 */
package com.landevan.veldetor

class ExpiredJWToken(message: String = "The jw token has been expired.") : VeldetorError(5, message)
