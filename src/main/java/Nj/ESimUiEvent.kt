/*
 * A fixed set of eSIM prompts, where each object pairs a title string resource with a description
 * string resource.
 */
package Nj

import Za.StringResIds
import androidx.annotation.StringRes

sealed class ESimUiEvent(@param:StringRes val titleRes: Int, @param:StringRes val descriptionRes: Int) {
    data object SoltaRoUi: ESimUiEvent(StringResIds.activate_esim, StringResIds.please_find_a_cta_which_suits_you_best)
    data object TransferESimUi: ESimUiEvent(StringResIds.esim_transfer_title, StringResIds.esim_transfer_question)
}
