/*
 * Holds the display data for one recurring top-up row: identifiers, dependant details, frequency
 * and prebuilt info text.
 */
package app.melsavik.ui

import util.model.TextBuilder
import topup4.TopUpFrequency

data class MelsaVikUiItem(
    val subscriptionId: String,
    val msisdn: String,
    val dependantName: String,
    val dependant: String,
    val frequency: TopUpFrequency,
    val melsaVikSubscriptionInfo: TextBuilder
)
