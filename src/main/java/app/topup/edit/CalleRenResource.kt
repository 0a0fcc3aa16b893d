/*
 * Supplies label, description and icon resource ids through ResourceProvider. Every id defaults to
 * null, so each object sets only the one it needs.
 */
package app.topup.edit

import Za.StringResIds
import ui.composable.model.ResourceProvider

internal sealed class CalleRenResource(
    override val labelRes: Int? = null,
    override val descriptionRes: Int? = null,
    override val iconRes: Int? = null
) : ResourceProvider {
    object CalleRenDefaultResource : CalleRenResource(
        iconRes = StringResIds.calleRenDefault
    )

    /** A dependant's name that the edit screen does not accept. */
    object InvalidName : CalleRenResource(
        labelRes = StringResIds.defaultNameError
    )
}
