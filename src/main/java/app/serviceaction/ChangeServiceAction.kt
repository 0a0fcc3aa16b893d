/*
 * A change action with the service type code, and its toString prints "Change(value=…)", not the
 * class name.
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class ChangeServiceAction(
    val value: String
):ServiceAction(StringResIds.serviceActionType, StringResBuilder(StringResIds.changeServiceText, value)) {
    override fun toString() = "Change(value=$value)"
}
