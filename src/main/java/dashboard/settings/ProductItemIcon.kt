package dashboard.settings

import Za.Dimens
import dashboard.settings2.ProductItem

/** The icon of the product's kind, as the dashboard settings list shows it. */
val ProductItem.icon: Int
    get() = when (this) {
        is ProductItem.MobileProduct -> Dimens.mobileIcon
        is ProductItem.TelephonyProduct -> Dimens.telephonyIcon
        is ProductItem.InternetProduct -> Dimens.internetIcon
        is ProductItem.TvProduct -> Dimens.tvIcon
    }
