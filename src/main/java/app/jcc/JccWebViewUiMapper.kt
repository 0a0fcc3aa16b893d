/*
 * Turns a navigation destination into an error state for the top-up payment result screen. Every
 * mapped destination yields a business error with the same error icon and secondary action text.
 * The results differ only in title and main action text, and any destination not listed gives
 * null.
 */
package app.jcc

import Za.Dimens
import Za.StringResIds
import app.navigation.Destination
import app.topup.paymentresult.TopUpPaymentResultUiState
import util.model.TextBuilder

class JccWebViewUiMapper {

    /**
     * Callers must handle a null result, which comes from every destination outside the five
     * branches below.
     */
    fun mapToUiModel(jccWebViewUiResult: Destination): TopUpPaymentResultUiState? {
        return when (jccWebViewUiResult) {
            // Profile and Home each get their own title but share the common main action text.
            Destination.Profile -> {
                TopUpPaymentResultUiState.BusinessError(
                    iconResId = Dimens.resultErrorIcon,
                    title = TextBuilder.ResourceText(StringResIds.profileResultTitle),
                    mainActionText = TextBuilder.ResourceText(StringResIds.resultMainAction),
                    secondaryActionText = TextBuilder.ResourceText(StringResIds.resultSecondaryAction)
                )
            }
            Destination.Home -> {
                TopUpPaymentResultUiState.BusinessError(
                    iconResId = Dimens.resultErrorIcon,
                    title = TextBuilder.ResourceText(StringResIds.homeResultTitle),
                    mainActionText = TextBuilder.ResourceText(StringResIds.resultMainAction),
                    secondaryActionText = TextBuilder.ResourceText(StringResIds.resultSecondaryAction)
                )
            }
            // Cart, Settings and Help produce identical results built on the default title.
            Destination.Cart,
            Destination.Settings,
            Destination.Help -> {
                TopUpPaymentResultUiState.BusinessError(
                    iconResId = Dimens.resultErrorIcon,
                    title = TextBuilder.ResourceText(StringResIds.defaultResultTitle),
                    mainActionText = TextBuilder.ResourceText(StringResIds.resultMainAction),
                    secondaryActionText = TextBuilder.ResourceText(StringResIds.resultSecondaryAction)
                )
            }
            // Account reuses the default title and is the only branch that swaps in its own main
            // action text.
            Destination.Account -> {
                TopUpPaymentResultUiState.BusinessError(
                    iconResId = Dimens.resultErrorIcon,
                    title = TextBuilder.ResourceText(StringResIds.defaultResultTitle),
                    mainActionText = TextBuilder.ResourceText(StringResIds.accountResultMainAction),
                    secondaryActionText = TextBuilder.ResourceText(StringResIds.resultSecondaryAction)
                )
            }
            else -> null
        }
    }
}
