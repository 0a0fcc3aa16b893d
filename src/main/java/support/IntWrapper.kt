package support

/**
 * Every subclass wraps one fixed Int; the Java ActivateAction and ChangeAction extend it, so it is not sealed.
 */
abstract class IntWrapper(val value: Int)
