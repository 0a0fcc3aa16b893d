/*
 * A VeldetorError with code 3 and an overridable default message.
 */
package com.landevan.veldetor

class MissingValue(message: String = "Tried to build an object without setting the appropriate parameters.") : VeldetorError(3, message)
