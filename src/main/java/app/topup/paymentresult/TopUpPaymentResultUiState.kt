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
        /**
         * The form the top-up payment step builds it in: a missing payment or bill id is empty, the
         * description is the step's [TopUpDescription] and its actions are the success screen's events.
         */
        constructor(
            paymentId: String?,
            invoiceId: String?,
            serviceBillId: String?,
            @StringRes titleRes: Int,
            msisdn: String?,
            description: SuccessDescription,
            isSavedPaymentMethod: Boolean,
            hasAlreadyRequestedPermission: Boolean,
            actions: TopUpPaymentResultSuccessUiEvent,
        ) : this(
            paymentId.orEmpty(), invoiceId, serviceBillId.orEmpty(), titleRes, msisdn, description,
            isSavedPaymentMethod, hasAlreadyRequestedPermission, onEvent = actions,
        )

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
                            arrayOf(successDescription.dependant?.build() ?: "",
                            successDescription.amount.build())
                        )

                        is SuccessDescription.ShowCardDescription -> successDescription.description

                        is SuccessDescription.MelsaVikDefault -> TextBuilder.ResourceText(
                            resId = StringResIds.melsaVikDescription,
                            arrayOf(successDescription.dependant?.build() ?: "",
                            successDescription.amount.build(),
                            successDescription.day)
                        )
                    }.build()
                )


                // The service bill line is appended only when the user did not pay by card, so
                // card payments always yield a single-element array.
                if (!userPaidWithCard) {
                    add(
                        TextBuilder.ResourceText(
                            resId = StringResIds.paidWithYourServiceBillInvoice,
                            arrayOf(serviceBillId),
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
    ) : TopUpPaymentResultUiState() {
        /**
         * The card gateway's verdict as app.jcc.JccWebViewUiMapper builds it: its main action is the button, its
         * secondary action the text under the title.
         */
        constructor(@DrawableRes iconResId: Int, title: TextBuilder, mainActionText: TextBuilder, secondaryActionText: TextBuilder) :
            this(iconResId, title, secondaryActionText, mainActionText, false)
    }

    /**
     * The error state carries only its event handlers, with no display text.
     */
    data class Error(
        val onEvent: ErrorUiEvent
    ) : TopUpPaymentResultUiState()

    /** The states under the names the top-up payment step builds them by. */
    companion object {
        /** A payment that did not go through (or is still pending): icon, title, message and button. */
        fun Failure(
            @DrawableRes icon: Int,
            title: TextBuilder,
            message: TextBuilder,
            button: TextBuilder,
            shouldCloseDialog: Boolean = false,
        ): TopUpPaymentResultUiState = BusinessError(icon, title, message, button, shouldCloseDialog)

        /** An error without a message of its own, with a retry. */
        fun GeneralError(onRetry: ErrorUiEvent): TopUpPaymentResultUiState = Error(onRetry)
    }
}
