/*
 * An activate action with the service type code, and its toString prints "Activate(value=…)", not
 * the class name.
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class ActivateServiceAction(
    val value: String
):ServiceAction(StringResIds.serviceActionType, StringResBuilder(StringResIds.activateServiceText, value)) {
    override fun toString() = "Activate(value=$value)"
}
