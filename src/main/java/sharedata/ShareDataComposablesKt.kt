/*
 * Shows the data-sharing flow for one phone number, driven by three LiveData streams on
 * ShareDataViewModel. ShareDataScreen reads a loading flag, a state and a message string, then
 * passes them with two callbacks to ShareDataContent. ShareDataContent places the content inside
 * loadingContent, and contentRenderState picks the view for the current state: the confirmation
 * form, an error view, or one of three result dialogs. Confirming calls performProductAction with
 * the product id and msisdn. Closing, cancelling and dismissing call triggerRefresh instead, while
 * the error view's own button runs the retry lambda carried by the Error state.
 */
package sharedata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.a
import app.ui.theme.g
import app.ui.theme.j
import dialogs.headerBar
import dialogs.resultDialog
import errorviews.errorView
import modifiers.screenPadding
import net.landevan.meltalix.ui.products.familly.sharedata.ShareDataViewModel
import resources.R
import app.melnevo.state.MelneVoState as ShareDataState
import theme.AppColors
import Za.Dimens
import widgets.loadingContent
import widgets.primaryButton
import widgets.secondaryButton

@Composable
fun ShareDataScreen(
    viewModel: ShareDataViewModel,
    productId: String?,
    msisdn: String,
) {
    // Each observeAsState supplies the value used before the LiveData first emits: not loading,
    // the Loading state, and an empty message. Reading the values here makes this composable
    // recompose whenever any of them changes.
    val isLoading = unwrapBoolean(viewModel.loadingState.observeAsState(false))
    val state = unwrapState(viewModel.sharedStateLive.observeAsState(ShareDataState.Loading))
    val message = unwrapString(viewModel.actionStateLive.observeAsState(""))
    // The same refresh callback is used for every close, cancel and dismiss path further down.
    val retry: () -> Unit = viewModel::triggerRefresh
    // The productId comes from the caller and is forwarded unchanged, so a null id reaches
    // performProductAction as null.
    val msisdnChange: (String) -> Unit = { newMsisdn: String ->
        newMsisdn.let {
            viewModel.performProductAction(productId, it)
        }
    }
    ShareDataContent(
        isLoading, state, retry, msisdnChange, msisdn, message,
    )
}

/**
 * Holds no state of its own; it fills the width with the screen background and rounded corners,
 * then renders the state through loadingContent.
 */
@Composable
private fun ShareDataContent(
    isLoading: Boolean,
    state: ShareDataState,
    retry: () -> Unit,
    msisdnChange: (String) -> Unit,
    msisdn: String,
    message: String,
) {
    loadingContent(
        Modifier
            .fillMaxWidth()
            .background(AppColors.screenBackground, RoundedCornerShape(Dimens.cornerRadius)),
        isLoading,
    ) { modifier ->
        contentRenderState(
            state,
            msisdn,
            message,
            retry,
            msisdnChange,
            modifier,
        )
    }
}

/**
 * Maps each ShareDataState to exactly one view; every branch wires the refresh callback into its
 * close or dismiss handlers.
 */
@Composable
private fun contentRenderState(
    state: ShareDataState,
    msisdn: String,
    message: String,
    retry: () -> Unit,
    msisdnChange: (String) -> Unit,
    modifier: Modifier,
) {
    // The scroll state is remembered, so the scroll position survives recomposition while the Box
    // stays in the composition.
    Box(modifier = modifier.verticalScroll(rememberScrollState())) {
        when (state) {
            ShareDataState.Loading -> {
                // Shares with the msisdn shown on screen when confirmed
                val action = remember(msisdnChange, msisdn) { { msisdnChange(msisdn) } }
                ShareDataDefault(msisdn, message, retry, action)
            }

            is ShareDataState.Error -> {
                val errorMessage = stringResource(R.string.share_data_error_message)
                val title = R.string.share_data_error_title
                val buttonText = R.string.share_data_error_button
                // The error's own retry action is taken from the state; closing or dismissing the
                // error view only refreshes.
                val onRetry = state.onRetryClick
                errorView(
                    message = errorMessage,
                    titleRes = title,
                    buttonTextRes = buttonText,
                    onButtonClick = onRetry,
                    onClose = retry,
                    onDismiss = retry,
                )
            }

            ShareDataState.Hidden -> {
                val title = stringResource(R.string.share_data_success_title)
                val dialogMessage = stringResource(R.string.share_data_success_message)
                // The details string is formatted with the message first and the msisdn second,
                // matching the argument order of this resource.
                val text = stringResource(R.string.share_data_success_details, message, msisdn)
                val primaryButton = stringResource(R.string.dialog_ok)
                resultDialog(
                    title = title,
                    message = dialogMessage,
                    details = arrayOf(text),
                    buttonText = primaryButton,
                    onButtonClick = retry,
                    onDismiss = retry,
                )
            }

            // Has the same layout as the Hidden dialog but adds an error icon, and its details
            // text has no format arguments.
            ShareDataState.Empty -> {
                val title = stringResource(R.string.share_data_failed_title)
                val dialogMessage = stringResource(R.string.share_data_failed_message)
                val text = stringResource(R.string.share_data_failed_details)
                val primaryButton = stringResource(R.string.dialog_ok)
                resultDialog(
                    iconRes = R.drawable.ic_share_data_error,
                    title = title,
                    message = dialogMessage,
                    details = arrayOf(text),
                    buttonText = primaryButton,
                    onButtonClick = retry,
                    onDismiss = retry,
                )
            }

            // Uses the same dialog shape as Empty, with the unavailable strings.
            ShareDataState.Content -> {
                val title = stringResource(R.string.share_data_unavailable_title)
                val dialogMessage = stringResource(R.string.share_data_unavailable_message)
                val text = stringResource(R.string.share_data_unavailable_details)
                val primaryButton = stringResource(R.string.dialog_ok)
                resultDialog(
                    iconRes = R.drawable.ic_share_data_error,
                    title = title,
                    message = dialogMessage,
                    details = arrayOf(text),
                    buttonText = primaryButton,
                    onButtonClick = retry,
                    onDismiss = retry,
                )
            }
        }
    }
}

/**
 * In this form disconnectClick is the refresh callback and connectClick is the remembered share
 * action. Both the header close and the cancel button call disconnectClick, and only the confirm
 * button triggers sharing.
 */
@Composable
private fun ShareDataDefault(
    msisdn: String,
    message: String,
    disconnectClick: () -> Unit,
    connectClick: () -> Unit,
) {
    // The side and bottom padding applies to the whole column, so the children only add vertical
    // spacing of their own.
    val body = Modifier
        .fillMaxWidth()
        .padding(
            start = Dimens.spacing,
            end = Dimens.spacing,
            bottom = Dimens.bottomSpacing,
        )
    Column(modifier = body) {
        val space = Modifier.screenPadding(Dimens.spacing)
        headerBar(
            stringResource(R.string.share_data_title),
            modifier = space,
            onClose = disconnectClick,
        )
        val msisdnText = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.smallSpacing)
        Text(
            stringResource(R.string.share_data_msisdn, msisdn),
            modifier = msisdnText,
            style = MaterialTheme.typography.g(),
        )
        val planName = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.tinySpacing, bottom = Dimens.spacing)
        // The message from the view model is formatted into the subtitle, and it is also passed to
        // the description below, after the msisdn.
        Text(
            stringResource(R.string.share_data_subtitle, message),
            modifier = planName,
            style = MaterialTheme.typography.j().copy(
                color = AppColors.textColor,
                fontWeight = FontWeight.a(),
            ),
        )
        val thisModifier = Modifier.fillMaxWidth()
        Text(
            stringResource(R.string.share_data_description, msisdn, message),
            modifier = thisModifier,
            style = MaterialTheme.typography.a().copy(
                color = AppColors.textColor,
                lineHeight = 22.sp,
            ),
        )
        val addGroups = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacing)
        // The vertical padding on the confirm button provides the gap above it and the gap before
        // the cancel button.
        primaryButton(
            stringResource(R.string.share_data_confirm),
            addGroups,
            onClick = connectClick,
        )
        secondaryButton(
            stringResource(R.string.share_data_cancel),
            disconnectClick,
        )
    }
}

/**
 * These three helpers return the current State value; each call site reads it directly inside the
 * composable.
 */
private fun unwrapBoolean(state: State<Boolean>) = state.value

private fun unwrapState(state: State<ShareDataState>) = state.value

private fun unwrapString(state: State<String>) = state.value
