package billing.ui.model

import Za.Dimens
import Za.StringResIds

/**
 * Wifi and Other share the same titleRes and differ only in their icon.
 */
sealed class DeviceTypeUi(
    val titleRes: Int,
    val iconRes: Int,
) {

    data object Phone : DeviceTypeUi(
        titleRes = Dimens.j1,
        iconRes = StringResIds.Y4
    )

    data object Mobile : DeviceTypeUi(
        titleRes = Dimens.z0,
        iconRes = StringResIds.W4
    )

    data object Wifi : DeviceTypeUi(
        titleRes = Dimens.A1,
        iconRes = StringResIds.a5
    )

    data object Tv : DeviceTypeUi(
        titleRes = Dimens.n1,
        iconRes = StringResIds.Z4
    )

    /**
     * Other reuses the Wifi titleRes, so changing one of them changes the title of both.
     */
    data object Other : DeviceTypeUi(
        titleRes = Dimens.A1,
        iconRes = StringResIds.X4
    )

}
