/*
 * Sealed set of addon message kinds; each object carries its string resource id from StringResIds
 * as its code.
 */
package app.addon

import Za.StringResIds

sealed class AddonMessageType(val code: Int) {
    object Info : AddonMessageType(StringResIds.addonMessageInfo)
    object Success : AddonMessageType(StringResIds.addonMessageSuccess)
    object Warning : AddonMessageType(StringResIds.addonMessageWarning)
    object Error : AddonMessageType(StringResIds.addonMessageError)
}
