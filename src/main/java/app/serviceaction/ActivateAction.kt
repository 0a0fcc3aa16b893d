/*
 * A generic activate action whose payload formats value into the activate text, and whose toString
 * reads "Activate(value=…)".
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class ActivateAction(
    val value: String
):ServiceAction(StringResIds.actionType, StringResBuilder(StringResIds.activateActionText, value)) {
    override fun toString() = "Activate(value=$value)"
}
