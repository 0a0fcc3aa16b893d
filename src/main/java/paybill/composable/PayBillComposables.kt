/*
 * Renders a bill-payment sheet driven by a view model's LiveData. PayBillScreen observes four
 * streams (bill item, payment methods, screen state and pay-button flag) and passes their current
 * values, along with view-model callbacks, to PayBillContent. PayBillContent wraps everything in a
 * loading container with rounded top corners. It then picks one view from the screen state: a
 * result dialog for the error, retry, JccErrorState and success cases, ExternalPaymentContent, or
 * PayBillDefault. PayBillDefault shows the bill details, the method list and the pay button.
 */
package paybill.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.R
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.empty.EmptyState
import app.ui.theme.contentBottomPadding
import app.ui.theme.defaultPadding
import app.ui.theme.listBottomPadding
import app.ui.theme.ThemeSpacing.listTopPadding
import app.ui.theme.sheetCornerRadius
import dialogs.DialogHeader
import dialogs.ResultDialog
import net.landevan.meltalix.ui.billing.paybill.PayBillViewModel
import app.payment.model.PaymentMethodUiType
import payment.external.ExternalPaymentContent
import paymentmethods.composable.paymentMethodItems
import ui.state.BillItem
import ui.state.ScreenState

/**
 * The branches of the when are tested in order and the first match wins. Because the null check on
 * paymentState comes first, every later branch can read paymentState as non-null through a smart
 * cast.
 */
@Composable
private fun PayBillContent(
    billState: ScreenState,
    paymentState: BillItem?,
    paymentMethods: List<PaymentMethodUiType>?,
    isPayButtonEnabled: Boolean,
    onClose: () -> Unit,
    onPay: () -> Unit,
    onCloseScreen: () -> Unit,
    onMethodSelected: (PaymentMethodUiType) -> Unit,
    onCloseDialog: () -> Unit,
    onSettings: () -> Unit
) {
    // Remembered across recompositions and shared by all the dialog branches. Only one branch is
    // composed at a time, so the dialogs never compete for it.
    val scrollState = rememberScrollState()
    // The loading flag is true only for LoadingState. The loading text comes from that state's
    // textRes, falling back to R.string.loading. For example, a RetryState gives a flag of false
    // and the R.string.loading text.
    loadingContent(
        Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius)
            ),
        billState is ScreenState.LoadingState,
        stringResource((billState as? ScreenState.LoadingState)?.textRes ?: R.string.loading)
    ) { contentModifier ->
        Column(modifier = contentModifier) {
            // Result states replace the bill details; every other state shows them.
            when {
                // A missing bill item shows the generic error whatever billState holds. Both
                // dismissing the dialog and pressing its button call onClose.
                paymentState == null -> ResultDialog(
                    modifier = Modifier.verticalScroll(scrollState),
                    title = stringResource(R.string.generic_error_title),
                    icon = R.drawable.ic_error,
                    message = stringResource(R.string.generic_error_message),
                    primaryButtonText = stringResource(R.string.close),
                    onDismiss = onClose,
                    onPrimaryClick = onClose
                )

                // The primary button runs the retry callback carried by the RetryState itself, not
                // a view-model method. The secondary button and dismissal use separate callbacks.
                billState is ScreenState.RetryState -> ResultDialog(
                    modifier = Modifier.verticalScroll(scrollState),
                    title = paymentState.title.asString(),
                    icon = R.drawable.ic_error,
                    message = stringResource(R.string.generic_error_message),
                    primaryButtonText = stringResource(R.string.try_again),
                    secondaryButtonText = stringResource(R.string.close),
                    onDismiss = onClose,
                    onPrimaryClick = billState.onRetryClick,
                    onSecondaryClick = onCloseDialog
                )

                // The message and the single detail line come from the row and column string
                // resources in the state's jccErrorUiState. Dismissing the dialog and pressing OK
                // both call onCloseScreen.
                billState is ScreenState.JccErrorState -> ResultDialog(
                    modifier = Modifier.verticalScroll(scrollState),
                    title = paymentState.title.asString(),
                    icon = R.drawable.ic_error,
                    message = stringResource(billState.jccErrorUiState.row),
                    details = *arrayOf(stringResource(billState.jccErrorUiState.column)),
                    primaryButtonText = stringResource(R.string.ok),
                    onDismiss = onCloseScreen,
                    onPrimaryClick = onCloseScreen
                )

                // Formats payment_success_message with the bill item's amount and adds the state's
                // textRes as a detail line.
                billState is ScreenState.MessageState -> ResultDialog(
                    modifier = Modifier.verticalScroll(scrollState),
                    title = paymentState.title.asString(),
                    icon = R.drawable.ic_success,
                    message = stringResource(R.string.payment_success_message, paymentState.amount),
                    details = *arrayOf(stringResource(billState.textRes)),
                    primaryButtonText = stringResource(R.string.ok),
                    onDismiss = onCloseScreen,
                    onPrimaryClick = onCloseScreen
                )

                // Passes the state's authorizationCode and paymentId to ExternalPaymentContent,
                // and passes the state's onJccResult callback as returnUrl.
                billState is ScreenState.JccResultState -> ExternalPaymentContent(
                    billState.authorizationCode,
                    billState.paymentId,
                    onClose = onCloseScreen,
                    returnUrl = billState.onJccResult
                )

                else -> PayBillDefault(
                    paymentState,
                    paymentMethods,
                    isPayButtonEnabled,
                    onPay,
                    onClose,
                    onMethodSelected,
                    onSettings
                )
            }
        }
    }
}

/**
 * Lays out a header, a scrolling list of bill details and payment methods, and a pay button fixed
 * below the list.
 */
@Composable
private fun PayBillDefault(
    paymentState: BillItem,
    paymentMethods: List<PaymentMethodUiType>?,
    isPayButtonEnabled: Boolean,
    onPay: () -> Unit,
    onClose: () -> Unit,
    onMethodSelected: (PaymentMethodUiType) -> Unit,
    onSettings: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(bottom = contentBottomPadding),
        verticalArrangement = Arrangement.Top
    ) {
        DialogHeader(title = paymentState.title.asString(), onCloseClick = onClose)
        // weight(1f, fill = false) lets the list take only the height its items need, up to the
        // space left in the column. A long list then scrolls inside that space instead of pushing
        // the pay button out of view.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                start = defaultPadding,
                top = listTopPadding,
                end = defaultPadding,
                bottom = listBottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(defaultPadding)
        ) {
            item {
                Text(
                    text = paymentState.billMonthPeriod,
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
            item {
                Text(
                    text = paymentState.amountText,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 42.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // A null method list is passed as an empty list, together with an EmptyState.Message
            // holding the no_payment_methods text. The settings callback is wrapped in a lambda to
            // fit the expected parameter.
            paymentMethodItems(
                paymentMethods ?: emptyList(),
                onMethodSelected,
                { onSettings() },
                EmptyState.Message(R.string.no_payment_methods)
            )
        }
        // Placed outside the LazyColumn so it does not scroll away with the items. Its enabled
        // state comes only from the view model's flag.
        button(
            text = stringResource(R.string.pay_now),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = defaultPadding),
            enabled = isPayButtonEnabled,
            onClick = onPay
        )
    }
}

/**
 * The bill item and method list start as null until their LiveData emits. The screen state starts
 * as LoadingState and the pay button starts enabled. onClose, onCloseScreen and onCloseDialog are
 * all bound to onCloseClick, so the three close paths behave the same here.
 */
@Composable
fun PayBillScreen(viewModel: PayBillViewModel) {
    val paymentState by viewModel.billStateLiveData.observeAsState()
    val paymentMethods by viewModel.selectionLiveData.observeAsState()
    val billState by viewModel.uiStateLiveData.observeAsState(ScreenState.LoadingState())
    val isPayButtonEnabled by viewModel.payButtonEnabledLiveData.observeAsState(true)

    PayBillContent(
        billState = billState,
        paymentState = paymentState,
        paymentMethods = paymentMethods,
        isPayButtonEnabled = isPayButtonEnabled,
        onClose = viewModel::onCloseClick,
        onPay = viewModel::onPayNowClick,
        onCloseScreen = viewModel::onCloseClick,
        onMethodSelected = viewModel::onPaymentMethodSelected,
        onCloseDialog = viewModel::onCloseClick,
        onSettings = viewModel::onGoToPaymentSettingsClick
    )
}
