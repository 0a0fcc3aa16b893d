/*
 * A generic change action whose payload formats value into the change text, and whose toString
 * reads "Change(value=…)".
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class ChangeAction(
    val value: String
):ServiceAction(StringResIds.actionType, StringResBuilder(StringResIds.changeActionText, value)) {
    override fun toString() = "Change(value=$value)"
}
