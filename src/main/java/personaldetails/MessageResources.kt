/*
 * Supplies string resource ids for a message; only the action id is exposed, as the label, and
 * Placeholder sets just that id.
 */
package personaldetails

import Za.StringResIds
import ui.composable.model.ResourceProvider

sealed class MessageResources(
    private val titleRes: Int? = null,
    private val subtitleRes: Int? = null,
    private val actionRes: Int? = null
) : ResourceProvider {

    override val labelRes: Int? get() = actionRes

    object Placeholder : MessageResources(
        actionRes = StringResIds.actionLabel
    )
}
