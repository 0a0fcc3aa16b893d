/*
 * Picks one footer for a usage row from its flags, checking in a fixed order so the first match
 * wins. Only showDataSpeed, dataSpeed, the two charge-region flags and the product type decide the
 * result.
 */
package postpaid.usage.ui

import Za.StringResIds
import app.dashboard.ui2.ServiceUiItem
import app.model.DataSpeed
import app.model.ProductType
import app.ui.theme.ColorPalette

/**
 * No file held the postpaid usage rows' footer mapper; the postpaid usage mappers call it with a usage's flags. Its
 * rule is the dashboard's usage footer (dashboard.presentation.UsageItemMapper): the data speed when the usage
 * shows it, else national charges, else international charges of a mobile or telephony line, else no footer.
 * The charge flags of the plan itself (fair usage, charges applied) are drawn by the rows, not the footer.
 */
class PostpaidProductFooterUiMapper {
    fun map(
        chargesAppliedDueToFairUsagePolicy: Boolean,
        areChargesApplied: Boolean,
        showDataSpeed: Boolean,
        productType: ProductType?,
        isNationalWithChargesApplied: Boolean,
        isInternationWithChargesApplied: Boolean,
        dataSpeed: DataSpeed?,
    ): ServiceUiItem = when {
        // Speed beats charges: showDataSpeed true with a non-null dataSpeed gives the speed row
        // even when national charges apply. showDataSpeed true with a null dataSpeed falls through
        // to the next checks. The upload colour is colorSlot1 only when isUploadEnhanced is true,
        // and colorSlot2 for false or null.
        showDataSpeed && dataSpeed != null -> ServiceUiItem.DataSpeedUiItem(
            uploadSpeed = dataSpeed.uploadSpeed,
            downloadSpeed = dataSpeed.downloadSpeed,
            downLoadSpeedUnit = dataSpeed.downloadSpeedUnit,
            upLoadSpeedUnit = dataSpeed.uploadSpeedUnit,
            uploadSpeedTextColor = if (dataSpeed.isUploadEnhanced == true) ColorPalette.colorSlot1 else ColorPalette.colorSlot2,
        )
        isNationalWithChargesApplied -> ServiceUiItem.InternationalUiItem.National(StringResIds.panicRes)
        // International charges need a mobile or telephony type; an internet type or a null type
        // with the flag set ends at EmptyUiItem.
        isInternationWithChargesApplied && productType is ProductType.MobileType ->
            ServiceUiItem.InternationalUiItem.MobileInternational
        isInternationWithChargesApplied && productType is ProductType.TelephonyType ->
            ServiceUiItem.InternationalUiItem.International(StringResIds.roamingRes)
        else -> ServiceUiItem.EmptyUiItem
    }
}
