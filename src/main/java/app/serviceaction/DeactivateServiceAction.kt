/*
 * A deactivate action with the service type code, and its toString prints "Deactivate(value=…)",
 * not the class name.
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class DeactivateServiceAction(
    val value: String
):ServiceAction(StringResIds.serviceActionType, StringResBuilder(StringResIds.deactivateServiceText, value)) {
    override fun toString() = "Deactivate(value=$value)"
}
