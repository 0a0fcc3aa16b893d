/*
 * Defines a closed set of add-on message kinds, each fixed to one string resource id exposed as
 * code.
 */
package app.selvetro.ui

import Za.StringResIds

sealed class AddonMessageUiType(
    val code: Int
) {
    object Primary : AddonMessageUiType(StringResIds.addon_message_primary)
    object Secondary : AddonMessageUiType(StringResIds.addon_message_secondary)
    object Tertiary : AddonMessageUiType(StringResIds.addon_message_tertiary)
    object Quaternary : AddonMessageUiType(StringResIds.addon_message_quaternary)
}
