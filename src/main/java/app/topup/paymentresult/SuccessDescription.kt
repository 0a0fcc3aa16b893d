/*
 * Holds the three forms of a successful top-up's main description line; the success state turns
 * each into the first string of its description.
 */
package app.topup.paymentresult

import androidx.annotation.StringRes
import util.model.TextBuilder

sealed class SuccessDescription {

    data class TopUpDefault(
        @StringRes val descriptionRes: Int,

        val dependant: TextBuilder?,

        val amount: TextBuilder
    ) : SuccessDescription()

    data class ShowCardDescription(
        val description: TextBuilder
    ) : SuccessDescription()

    /**
     * Its null dependant is formatted as an empty string, and day is used as given.
     */
    data class MelsaVikDefault(
        val dependant: TextBuilder?,

        val amount: TextBuilder,

        val day: String
    ) : SuccessDescription()
}
