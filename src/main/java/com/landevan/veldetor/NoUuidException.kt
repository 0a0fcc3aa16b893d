/*
 * A VeldetorError with code 1 and a fixed message that cannot be overridden.
 */
package com.landevan.veldetor

class NoUuidException : VeldetorError(1, "No uuid found, maybe you didn't provide Veldetor with a firebase token.")
