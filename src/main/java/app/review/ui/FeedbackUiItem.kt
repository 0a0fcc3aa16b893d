/*
 * Offers two fixed feedback choices, each pairing a title string resource with a description id
 * from Dimens.
 */
package app.review.ui

import Za.Dimens
import Za.StringResIds

sealed class FeedbackUiItem(val titleRes: Int, val descriptionRes: Int) {
    data object LoveItUiItem : FeedbackUiItem(StringResIds.loveItTitle, Dimens.loveIt)
    data object CouldBeBetterUiItem : FeedbackUiItem(StringResIds.couldBeBetterTitle, Dimens.couldBeBetter)
}
