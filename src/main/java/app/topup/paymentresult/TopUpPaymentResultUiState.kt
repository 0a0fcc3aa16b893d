package app.topup.paymentresult

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import Za.StringResIds
import util.model.TextBuilder

sealed class TopUpPaymentResultUiState {

    data class Success(
        val paymentId: String,

        val invoiceId: String?,

        private val serviceBillId: String,

        @StringRes val buttonTextRes: Int,

        private val dependantMsisdn: String?,

        private val successDescription: SuccessDescription,

        private val userPaidWithCard: Boolean,

        val hasAlreadyRequestedPermission: Boolean,

        val showSetAutoTopUpButton: Boolean = true,

        val onEvent: TopUpPaymentResultSuccessUiEvent
    ) : TopUpPaymentResultUiState() {
        @Composable
        fun buildDescription(): Array<String> {
            // Both lines are built inside a composable because resolving resource text needs the
            // current composition.
            return buildList {
                // The first element is always the variant-specific description, so callers can
                // rely on index 0 being present.
                add(
                    when (successDescription) {
                        is SuccessDescription.TopUpDefault -> TextBuilder.ResourceText(
                            resId = successDescription.descriptionRes,
                            successDescription.dependant?.build() ?: "",
                            successDescription.amount.build()
                        )

                        is SuccessDescription.ShowCardDescription -> successDescription.description

                        is SuccessDescription.MelsaVikDefault -> TextBuilder.ResourceText(
                            resId = StringResIds.melsaVikDescription,
                            successDescription.dependant?.build() ?: "",
                            successDescription.amount.build(),
                            successDescription.day
                        )
                    }.build()
                )


                // The service bill line is appended only when the user did not pay by card, so
                // card payments always yield a single-element array.
                if (!userPaidWithCard) {
                    add(
                        TextBuilder.ResourceText(
                            resId = StringResIds.paidWithYourServiceBillInvoice,
                            serviceBillId,
                        ).build()
                    )
                }
            }.toTypedArray()
        }
    }

    data class BusinessError(
        @DrawableRes val icon: Int,
        val title: TextBuilder,
        val description: TextBuilder,
        val button: TextBuilder,
        val shouldCloseDialog: Boolean = false
    ) : TopUpPaymentResultUiState()

    /**
     * The error state carries only its event handlers, with no display text.
     */
    data class Error(
        val onEvent: ErrorUiEvent
    ) : TopUpPaymentResultUiState()
}
