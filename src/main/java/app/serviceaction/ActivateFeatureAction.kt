/*
 * An activate action with the feature type code, and its toString prints "Activate(value=…)", not
 * the class name.
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class ActivateFeatureAction(
    val value: String
):ServiceAction(StringResIds.featureActionType, StringResBuilder(StringResIds.activateFeatureText, value)) {
    override fun toString() = "Activate(value=$value)"
}
