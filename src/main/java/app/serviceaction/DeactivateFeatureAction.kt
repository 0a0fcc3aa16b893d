/*
 * A deactivate action built from serviceActionType and deactivateServiceText, and its toString
 * prints "Deactivate(value=…)".
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class DeactivateFeatureAction(
    val value: String
):ServiceAction(StringResIds.serviceActionType, StringResBuilder(StringResIds.deactivateServiceText, value)) {
    override fun toString() = "Deactivate(value=$value)"
}
