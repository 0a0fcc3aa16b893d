/*
 * Compose UI for deactivating roaming on a product. RoamingDeactivationScreen observes three
 * LiveData streams on RoamingDeactivationViewModel and passes their current values, plus
 * view-model method references, into RoamingDeactivationContent. That function wraps a scrollable
 * column in loadingContent and picks the body from the RetryState: the default deactivation form,
 * an error dialog offering retry, or a result dialog. Every close, dismiss and secondary action
 * goes to the view model's triggerUnit, while the first attempt and the retry both go to
 * deactivate.
 */
package roaming.deactivation.composable

import Za.StringResIds
import app.ui.retry.RetryErrorState
import app.ui.retry.RetryState
import app.ui.buttons.loadingContent
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.error.GeneralDialogErrorDetailed
import dialogs.ResultDialog
import dialogs.DialogHeader
import app.ui.theme.ThemeSpacing
import ui.composable.removeSymmetricPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationViewModel

/**
 * Stateless body driven entirely by its parameters. A state that matches none of the three
 * branches leaves the scrollable column empty, though the loadingContent wrapper is still drawn.
 */
@Composable
private fun RoamingDeactivationContent(
    state: RetryState,
    isLoading: Boolean,
    productId: String,
    onAction: () -> Unit,
    primaryAction: () -> Unit,
    retryAction: () -> Unit
) {
    // The rounded top corners use spacing8 for the background shape. isLoading is forwarded as is,
    // so how the spinner and content combine is decided inside loadingContent. The content lambda
    // receives a modifier from loadingContent, and the Column adds vertical scrolling on top of
    // it.
    loadingContent(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colors.background,
                    shape =
                        RoundedCornerShape(
                            topStart = ThemeSpacing.spacing8,
                            topEnd = ThemeSpacing.spacing8
                        )
                ),
        isLoading = isLoading,
        content = { paddingModifier ->
            Column(
                modifier =
                    paddingModifier
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // NoRetryState and HiddenRetryState are matched by equality, while RetryErrorState
                // is matched by type, so any subclass of it leads to the error dialog.
                when (state) {
                    RetryState.NoRetryState ->
                        RoamingDeactivationDefault(
                            productId = productId,
                            onAction = onAction,
                            primaryAction = primaryAction
                        )

                    is RetryErrorState -> {
                        // The primary button runs retryAction, which is deactivate again. Both the
                        // secondary button and dismissing the dialog run onAction, so the user
                        // cannot close the dialog without that callback firing.
                        GeneralDialogErrorDetailed(
                            title = stringResource(id = StringResIds.errorDialogHeader),
                            subtitleRes = StringResIds.errorDialogTitle,
                            messageRes = StringResIds.errorDialogMessage,
                            onPrimaryClick = retryAction,
                            onSecondaryClick = onAction,
                            onDismiss = onAction
                        )
                    }

                    // Both the close icon and the single primary button call onAction, so the two
                    // controls behave identically.
                    RetryState.HiddenRetryState ->
                        ResultDialog(
                            title = stringResource(id = StringResIds.resultDialogTitle),
                            text = stringResource(id = StringResIds.resultDialogMessage),
                            primaryLabel = stringResource(id = StringResIds.resultDialogClose),
                            onCloseClick = onAction,
                            onPrimaryClick = onAction
                        )
                }
            }
        }
    )
}

/**
 * Default form: a header whose title includes the product id, a description, a filled deactivate
 * button and an outlined close button, stacked from the top.
 */
@Composable
private fun RoamingDeactivationDefault(
    productId: String,
    onAction: () -> Unit,
    primaryAction: () -> Unit
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = 0.dp,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing32
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // productId is the format argument of deactivationHeader. Until productIdLive emits, it is
        // the empty string supplied as the default in RoamingDeactivationScreen.
        // removeSymmetricPadding receives spacing16, the same value as the column's start and end
        // padding.
        DialogHeader(
            title = stringResource(id = StringResIds.deactivationHeader, productId),
            onCloseClick = onAction,
            modifier =
                Modifier.removeSymmetricPadding(
                    ThemeSpacing.spacing16
                )
        )

        Text(
            text = stringResource(id = StringResIds.deactivationDescription),
            modifier =
                Modifier.padding(
                    top = ThemeSpacing.spacing20
                ),
            style = MaterialTheme.typography.body1
        )

        // The filled button fills the available size. Its 48 top padding separates it from the
        // description, and it calls primaryAction.
        button(
            text = stringResource(id = StringResIds.deactivateButton),
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        top = ThemeSpacing.spacing48,
                        bottom = ThemeSpacing.spacing16
                    ),
            onClick = primaryAction
        )

        // The outlined button calls the same onAction as the header's close icon.
        outlinedButton(
            text = stringResource(id = StringResIds.closeButton),
            modifier =
                Modifier.padding(
                    bottom = ThemeSpacing.spacing16
                ),
            onClick = onAction
        )
    }
}

@Composable
fun RoamingDeactivationScreen(viewModel: RoamingDeactivationViewModel) {
    // The observeAsState defaults (NoRetryState, false and "") are shown until each LiveData
    // emits, so the first frame is the default form with no loading state.
    val contentState by viewModel.result.observeAsState(RetryState.NoRetryState)
    val isLoading by viewModel.loading.observeAsState(false)
    val headerData by viewModel.productIdLive.observeAsState("")

    // primaryAction and retryAction are both bound to deactivate, so a retry repeats the original
    // request through the same view-model method.
    RoamingDeactivationContent(
        state = contentState,
        isLoading = isLoading,
        productId = headerData,
        onAction = viewModel::triggerUnit,
        primaryAction = viewModel::deactivate,
        retryAction = viewModel::deactivate
    )
}
