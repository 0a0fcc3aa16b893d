/*
 * Maps each add-on action to a StringResBuilder built from a fixed string resource; Activate,
 * Deactivate and Change also pass their value into it.
 */
package addon.model

import resources.Strings
import util.model.StringResBuilder

sealed class AddonAction(val item: StringResBuilder) {

    /**
     * This is the only case without a value, so its text comes from the resource alone.
     */
    data object ActivateSelection : AddonAction(StringResBuilder(Strings.activateSelection))

    data class Activate(
        private val value: String
    ) : AddonAction(StringResBuilder(Strings.activate, value))

    data class Deactivate(
        private val value: String
    ) : AddonAction(StringResBuilder(Strings.deactivate, value))

    data class Change(
        private val value: String
    ) : AddonAction(StringResBuilder(Strings.change, value))
}
