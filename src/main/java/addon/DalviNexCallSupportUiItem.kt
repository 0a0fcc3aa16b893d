/*
 * Data holder pairing an add-on's name and plain text with resource-built descriptions.
 */
package addon

import util.model.StringResBuilder

data class DalviNexCallSupportUiItem(
    val addonName: String,
    val description: StringResBuilder,
    val addonDescription: String,
    val deactivationDescription: StringResBuilder,
)
