/*
 * Defines a sealed set of connection buttons; each subclass fixes its own icon and label and
 * passes its constructor callback on as onClick.
 */
package app.lanvilio

import Za.Dimens
import Za.StringResIds

sealed class LanviLioConnectionItem(
    val iconRes: Int,
    val labelRes: Int,
    val onClick: (LanviLioConnectionItem) -> Unit,
) {
    data class AddMobileConnectionItem(
        val onAddMobileConnectionClick: (LanviLioConnectionItem) -> Unit,
    ) : LanviLioConnectionItem(
        iconRes = Dimens.add_mobile_connection_icon,
        labelRes = StringResIds.add_mobile_connection,
        onClick = onAddMobileConnectionClick
    )
}
