/*
 * A generic deactivate action that formats value into the deactivate text, and whose toString
 * reads "Deactivate(value=…)".
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class DeactivateAction(
    val value: String
):ServiceAction(StringResIds.actionType, StringResBuilder(StringResIds.deactivateActionText, value)) {
    override fun toString() = "Deactivate(value=$value)"
}
