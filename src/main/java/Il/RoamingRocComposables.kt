/*
 * Shows a roaming consent sheet driven entirely by RoamingRocViewModel. RoamingRocScreen turns
 * three LiveData streams into Compose state and hands plain values and callbacks to
 * RoamingRocContent. That function wraps everything in a loading container and picks one of three
 * bodies from the current RetryState: the consent form, a general error with retry, or a result
 * dialog. The consent form, RoamingRocDefault, shows explanatory texts, an info line with one
 * link, a terms paragraph with two links and a proceed button whose label and click argument both
 * come from roamingRocState. Apart from the remembered scroll position, all state lives in the
 * view model.
 */
package Il

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.ui.buttons.LoadingContent
import app.ui.components.IconSize
import app.ui.buttons.WidthTokens
import app.ui.buttons.button
import app.ui.buttons.richTextResource
import dialogs.DialogHeader
import dialogs.ResultDialog
import app.ui.error.GeneralDialogError
import util.model.StringResBuilder
import modifiers.horizontalPadding
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.composable.noRippleClickable
import net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocViewModel
import app.layout.spacing.Spacing as RoamingRocUiState
import app.ui.retry.RetryErrorState
import app.ui.retry.RetryState
import ui.composable.model.RichTextItem
import app.ui.theme.ColorPalette
import Za.Dimens

@Composable
fun RoamingRocScreen(viewModel: RoamingRocViewModel) {
    // Until each LiveData emits, the initial values false, NoRetryState and Compact apply, so the
    // first frame shows the consent form with no loading overlay.
    val loading by viewModel.loadingState.observeAsState(false)
    val state by viewModel.dialogState.observeAsState(RetryState.NoRetryState)
    val roamingRocState by viewModel.rocState.observeAsState(RoamingRocUiState.Compact)
    // Every close path ends in viewModel.onRetry: the header close, error close and dismiss, and
    // all three buttons of the result dialog. The proceed button goes to handleState, and each
    // link goes to its own view model method.
    RoamingRocContent(
        loading = loading,
        state = state,
        onCloseClick = viewModel::onRetry,
        roamingRocState = roamingRocState,
        onProceedButton = viewModel::handleState,
        onInfoClick = viewModel::openGdprConsent,
        onTermsClick = viewModel::openEshopTerms,
        onPolicyClick = viewModel::openPrivacyPolicy,
    )
}

/**
 * Takes only plain values and lambdas, so it can be driven without a view model; any recomposition
 * is triggered by the caller's observed state.
 */
@Composable
fun RoamingRocContent(
    loading: Boolean,
    state: RetryState,
    onCloseClick: () -> Unit,
    roamingRocState: RoamingRocUiState,
    onProceedButton: (RoamingRocUiState) -> Unit,
    onInfoClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPolicyClick: () -> Unit
) {
    // Remembered outside the when below, so one scroll position is shared by whichever body is
    // shown and survives recomposition.
    val scrollState = rememberScrollState()
    // The content lambda receives a modifier from LoadingContent, and the Column applies it before
    // adding vertical scroll; visible follows the loading flag.
    LoadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.background,
                RoundedCornerShape(topStart = Dimens.cornerRadius, topEnd = Dimens.cornerRadius)
            )
            // consumes taps so they don't fall through to what lies behind the sheet
            .noRippleClickable { },
        visible = loading,
        content = { modifier ->
            Column(
                modifier = modifier.verticalScroll(scrollState),
            ) {
                // NoRetryState and HiddenRetryState are matched as single values, while
                // RetryErrorState is matched by type, which smart-casts state so its own
                // onRetryClick can drive the error button.
                when (state) {
                    RetryState.NoRetryState -> RoamingRocDefault(
                        onCloseClick = onCloseClick,
                        roamingRocState = roamingRocState,
                        onProceedButton = onProceedButton,
                        onInfoClick = onInfoClick,
                        onTermsClick = onTermsClick,
                        onPolicyClick = onPolicyClick,
                    )

                    is RetryErrorState -> GeneralDialogError(
                        title = stringResource(R.string.error_title),
                        message = R.string.error_message,
                        buttonText = R.string.error_button,
                        onButtonClick = state.onRetryClick,
                        onCloseClick = onCloseClick,
                        onDismiss = onCloseClick,
                    )

                    // Shown for HiddenRetryState; the primary button, the secondary button and the
                    // close icon all call onCloseClick, so none of them does anything different.
                    RetryState.HiddenRetryState -> ResultDialog(
                        title = stringResource(R.string.roaming_roc_result_title),
                        description = arrayOf(stringResource(R.string.roaming_roc_result_message)),
                        primaryLabel = stringResource(R.string.roaming_roc_result_details),
                        secondaryLabel = stringResource(R.string.roaming_roc_result_close),
                        onPrimaryClick = onCloseClick,
                        onSecondaryClick = onCloseClick,
                        onCloseClick = onCloseClick,
                    )
                }
            }
        },
    )
}

@Composable
fun RoamingRocDefault(
    onCloseClick: () -> Unit,
    roamingRocState: RoamingRocUiState,
    onProceedButton: (RoamingRocUiState) -> Unit,
    onInfoClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPolicyClick: () -> Unit
) {
    // Children are centred horizontally, which only shows for children that do not fill the width,
    // such as the notice text below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.spacingMedium, end = Dimens.spacingMedium, bottom = Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header's close icon uses the same onCloseClick as the other bodies, so closing from
        // the form also calls onRetry.
        DialogHeader(
            title = stringResource(R.string.roaming_roc_header),
            modifier = Modifier.horizontalPadding(Dimens.spacingMedium),
            onCloseClick = onCloseClick,
        )
        Text(
            text = stringResource(R.string.roaming_roc_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.spacingMedium),
            style = MaterialTheme.typography.body1
        )

        // Without fillMaxWidth this text is only as wide as its content and is centred by the
        // column when it is shorter than the available width; body2 is copied with a fixed 22sp
        // line height.
        Text(
            text = stringResource(R.string.roaming_roc_notice),
            modifier = Modifier.padding(top = Dimens.spacingSmall),
            style = MaterialTheme.typography.body2.copy(lineHeight = 22.sp)
        )

        // Same 22sp line height as the notice, with bold weight added on top of body2.
        Text(
            text = stringResource(R.string.roaming_roc_highlight),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.spacingMedium),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold, lineHeight = 22.sp)
        )
        // The divider's vertical small spacing plus the row's medium vertical padding set the gap
        // between the highlight and the info line.
        Divider(
            modifier = Modifier.padding(vertical = Dimens.spacingSmall),
            color = ColorPalette.dividerColor
        )

        // The icon sits to the left of the info text, which is indented by medium start padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.spacingMedium),
        ) {
            // decorative icon, hidden from accessibility services
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(IconSize.info)
                    .clearAndSetSemantics { },
            )
            // The link text is passed twice, as a resource builder and as the resolved string; one
            // clickable span whose tap calls onInfoClick, which RoamingRocScreen wires to
            // openGdprConsent. The width cap keeps long lines from stretching on wide screens.
            richTextResource(
                Modifier
                    .widthIn(max = WidthTokens.width600)
                    .padding(start = Dimens.spacingMedium),
                StringResBuilder(R.string.roaming_roc_info_text),
                listOf(
                    RichTextItem.Clickable(
                        StringResBuilder(R.string.roaming_roc_info_link),
                        stringResource(R.string.roaming_roc_info_link),
                        onInfoClick,
                        TextLinkStyles(
                            style = SpanStyle(
                                color = ColorPalette.linkColor,
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                    )
                ),
            )
        }
        // One paragraph with two clickable spans styled the same way: the terms link calls
        // onTermsClick (openEshopTerms) and the policy link calls onPolicyClick
        // (openPrivacyPolicy).
        richTextResource(
            Modifier.padding(top = Dimens.spacingLarge),
            StringResBuilder(R.string.roaming_roc_terms_text),
            listOf(
                RichTextItem.Clickable(
                    StringResBuilder(R.string.roaming_roc_terms_link),
                    stringResource(R.string.roaming_roc_terms_link),
                    onTermsClick,
                    TextLinkStyles(
                        style = SpanStyle(
                            color = ColorPalette.linkColor,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                ),
                RichTextItem.Clickable(
                    StringResBuilder(R.string.roaming_roc_policy_link),
                    stringResource(R.string.roaming_roc_policy_link),
                    onPolicyClick,
                    TextLinkStyles(
                        style = SpanStyle(
                            color = ColorPalette.linkColor,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                ),
            ),
        )

        // roamingRocState.value is used as a string resource id for the label. The click passes
        // the same roamingRocState that was read at composition, so handleState receives the state
        // whose label is shown, for example Compact before the LiveData first emits.
        button(
            text = stringResource(roamingRocState.value),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.spacingLarge, bottom = Dimens.spacingMedium),
            onClick = { onProceedButton(roamingRocState) },
        )
    }
}
