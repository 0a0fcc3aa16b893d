/*
 * Supplies a click callback whose invocation does nothing.
 */
package roaming.limit.ui

class EmptyClickAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
