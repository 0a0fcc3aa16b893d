package app.addons.details

// Callback that ignores its argument and always returns null.
object NullCallback : (Any?) -> Nothing? {
    /**
     * Typed Nothing? so null is the only possible result.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
