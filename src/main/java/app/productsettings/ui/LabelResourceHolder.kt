/*
 * Provides resource ids through ResourceProvider. Only the label id is exposed, and
 * EmptyLabelResource sets it to the empty-label string id.
 */
package app.productsettings.ui

import Za.StringResIds
import ui.composable.model.ResourceProvider

sealed class LabelResourceHolder(
    private val iconResId: Int? = null,
    private val titleResId: Int? = null,
    private val labelResId: Int? = null
) : ResourceProvider {

    override val labelRes: Int? get() = labelResId

    object EmptyLabelResource : LabelResourceHolder(labelResId = StringResIds.emptyLabel)
}
