/*
 * Lists the add-mobile-number screen's string resources as singleton ResourceProvider objects, so
 * a state can hold one object instead of a raw resource id. Each object passes one StringResIds id
 * as textRes, and labelRes returns it.
 */
package addproduct

import Za.StringResIds
import ui.composable.model.ResourceProvider

sealed class AddMobileNumberLabelRes(
    private val primaryRes: Int? = null,
    private val secondaryRes: Int? = null,
    private val textRes: Int? = null
) : ResourceProvider {

    /**
     * Returns null for a subclass built without textRes; every object declared here supplies one.
     */
    override val labelRes: Int? get() = textRes

    object AddMobileNumberHintRes : AddMobileNumberLabelRes(
        textRes = StringResIds.addMobileNumberHint
    )

    object AddMobileNumberTitleRes : AddMobileNumberLabelRes(
        textRes = StringResIds.addMobileNumberTitle
    )

    object AddMobileNumberSubtitleRes : AddMobileNumberLabelRes(
        textRes = StringResIds.addMobileNumberSubtitle
    )

    object AddMobileNumberButtonRes : AddMobileNumberLabelRes(
        textRes = StringResIds.addMobileNumberButton
    )

    /** The OTP service does not know the number. */
    object ErrorTitle : AddMobileNumberLabelRes(
        textRes = StringResIds.addMobileNumberErrorTitle
    )

    /** No OTP could be sent to the number. */
    object ErrorHint : AddMobileNumberLabelRes(
        textRes = StringResIds.addMobileNumberErrorHint
    )
}
