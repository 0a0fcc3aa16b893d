package support

/**
 * Sealed, so every subclass sits in this module and wraps one fixed Int.
 */
sealed class IntWrapper(val value: Int)
