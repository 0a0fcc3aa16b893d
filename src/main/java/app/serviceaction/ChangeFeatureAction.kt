/*
 * A change action with the feature type code, and its toString prints "Change(value=…)", not the
 * class name.
 */
package app.serviceaction

import Za.StringResIds
import util.model.StringResBuilder

data class ChangeFeatureAction(
    val value: String
):ServiceAction(StringResIds.featureActionType, StringResBuilder(StringResIds.changeFeatureText, value)) {
    override fun toString() = "Change(value=$value)"
}
