/*
 * Sealed set of states for the add-product flow, so a when over them covers each case: default, an
 * OTP step with number, id and expiry, success, two already-added outcomes and an error that
 * carries its retry callback.
 */
package addproducts.model

import Za.StringResIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.ContactState

sealed class AddProductUiState {
    data object AddProductDefault : AddProductUiState()
    data class AddProductOtp(
        val msisdn: String,
        val uuid: String,
        val expiration: Long
    ) : AddProductUiState()

    data class AddProductSuccess(
        val paidType: ContactState,
        val msisdn: String,
        val onPrepaidIdentificationClick: () -> Unit
    ) : AddProductUiState() {

        /**
         * Must be called from composition because it reads string resources. It returns one entry,
         * the success text, or three when paidType is Loaded: the text, a newline and the prepaid
         * identification note.
         */
        @Composable
        fun getDescription(): Array<String> {
            val secondParagraph: MutableList<String> = mutableListOf()
            secondParagraph.add(stringResource(StringResIds.addProductSuccessDescription))
            if (paidType == ContactState.Loaded) {
                secondParagraph.add("\n")
                secondParagraph.add(stringResource(StringResIds.addProductPrepaidIdentificationNote))
            }
            return secondParagraph.toTypedArray()
        }
    }

    data object AlreadyAddedByThisAccount : AddProductUiState()

    data object AlreadyAddedByOtherAccount : AddProductUiState()

    data class AddProductGenericError(val onRetryClick: () -> Unit) : AddProductUiState()
}
