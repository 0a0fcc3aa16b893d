/*
 * Sealed set of addon actions, each object carrying an Int taken from StringResIds as its value.
 */
package addon.ui2

import Za.StringResIds

sealed class AddonAction(val value: Int) {
    data object Empty : AddonAction(value = StringResIds.empty)

    data object Activate : AddonAction(value = StringResIds.activate)

    data object Change : AddonAction(value = StringResIds.change)

    data object Deactivate : AddonAction(value = StringResIds.deactivate)
}
