/*
 * Fixed set of device kinds, each pairing a title resource with an icon resource for display;
 * WifiType and OtherType share the same Dimens.A1 title and differ only by icon.
 */
package billing.ui.model

import Za.Dimens
import Za.StringResIds

sealed class DeviceTypeUi(
    val titleRes: Int,
    val iconRes: Int,
) {

    data object PhoneType : DeviceTypeUi(
        titleRes = Dimens.j1,
        iconRes = StringResIds.Y4
    )

    data object MobileType : DeviceTypeUi(
        titleRes = Dimens.z0,
        iconRes = StringResIds.W4
    )

    data object WifiType : DeviceTypeUi(
        titleRes = Dimens.A1,
        iconRes = StringResIds.a5
    )

    data object TvType : DeviceTypeUi(
        titleRes = Dimens.n1,
        iconRes = StringResIds.Z4
    )

    data object OtherType : DeviceTypeUi(
        titleRes = Dimens.A1,
        iconRes = StringResIds.X4
    )

}
