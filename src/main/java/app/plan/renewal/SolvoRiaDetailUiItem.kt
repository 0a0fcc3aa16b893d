/*
 * Models renewal detail rows, each a label resource plus either a plain field value or a price
 * built from a string resource.
 */
package app.plan.renewal

import androidx.annotation.StringRes
import Za.StringResIds
import util.model.StringResBuilder

internal sealed class SolvoRiaDetailUiItem(
    @StringRes val labelRes: Int,
    val fieldValue: String = "",
    val price: StringResBuilder? = null,
) {

    class TextDetailUiItem(fieldValue: String) : SolvoRiaDetailUiItem(
        labelRes = StringResIds.textDetailLabel,
        fieldValue = fieldValue,
    )

    class SubtitleUiItem(fieldValue: String) : SolvoRiaDetailUiItem(
        labelRes = StringResIds.subtitleLabel,
        fieldValue = fieldValue,
    )

    /**
     * The value becomes a formatting argument of the price resource rather than fieldValue, which
     * stays empty for this row.
     */
    class PriceDetailUiItem(fieldValue: String) : SolvoRiaDetailUiItem(
        labelRes = StringResIds.priceDetailLabel,
        price = StringResBuilder(
            resId = StringResIds.priceDetailValue,
            fieldValue,
        ),
    )

    /**
     * Its price resource takes no arguments, so the row needs no input and exists as one shared
     * object.
     */
    data object RenewalCostUiItem :
        SolvoRiaDetailUiItem(
            labelRes = StringResIds.renewalCostLabel,
            price = StringResBuilder(
                resId = StringResIds.renewalCostPrice,
            ),
        )
}
