package app.lanvilio

import callback.OneArgFunction
import Za.Dimens
import Za.StringResIds

/**
 * Icon and label are fixed per subclass; only the click callback varies.
 */
sealed class LanviLioConnectionItem(
    val iconRes: Int,
    val labelRes: Int,
    val onClick: OneArgFunction,
) {
    /**
     * The callback is passed through as the base onClick.
     */
    data class AddMobileConnection(
        val onAddMobileConnectionClick: OneArgFunction,
    ) : LanviLioConnectionItem(
        iconRes = Dimens.add_mobile_connection_icon,
        labelRes = StringResIds.add_mobile_connection,
        onClick = onAddMobileConnectionClick
    )
}
