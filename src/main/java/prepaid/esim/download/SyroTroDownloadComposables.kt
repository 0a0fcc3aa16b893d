/*
 * Renders the eSIM download screen from an AddonInProcessUiState held in a Compose State. It shows
 * a header, then one of three things: a loading container while loading, a progress ring with text
 * while in progress or completed, or error content with an invoice-id download button.
 * SyroTroDownloadScreen only forwards its arguments to the private content composable, which picks
 * the branch by reading uiState.value. A completed state enables the footer button, and clicking
 * it builds a NavigationRequest to the post-login web destination that carries the product id. The
 * caller owns all callbacks; this code only invokes them.
 */
package prepaid.esim.download

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import Za.BillDestination
import Za.StringResIds
import components.LoadingContainer
import components.PrimaryButton
import app.ui.buttons.ScreenHeader
import addons.inprocess.state.AddonInProcessUiState
import errors.ErrorContent
import esim.DownloadInvoiceIdButton
import ui.composable.model.NavigationRequest
import navoptions.createNavigationContext
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import prepaid.BuyPrepaidESimHeader
import app.ui.theme.ColorPalette.accentColor
import theme.disabledButtonColor
import app.ui.theme.ThemeSpacing.progressStrokeWidth
import theme.screenBackgroundColor
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing32
import theme.textBottomSpacing
import app.ui.theme.a
import app.ui.theme.e
import app.ui.theme.f

/**
 * Public entry point. It passes the State object itself rather than its value, so the reads of
 * value happen inside the content composable, which then recomposes when the state changes.
 */
@Composable
fun SyroTroDownloadScreen(
    uiState: State<AddonInProcessUiState>,
    onDownloadInvoiceIdClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit
) {
    SyroTroDownloadContent(
        uiState = uiState,
        onDownloadInvoiceIdClick = onDownloadInvoiceIdClick,
        onCloseClick = onCloseClick,
        onNavigate = onNavigate
    )
}

@Composable
private fun SyroTroDownloadContent(
    uiState: State<AddonInProcessUiState>,
    onDownloadInvoiceIdClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit
) {
    Column(
        // window insets padding on both sides of the background
        modifier = Modifier.statusBarsPadding()
                .background(screenBackgroundColor).navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isDismissible is true only for ErrorUiState, so in the loading, progress and completed
        // states the header is not marked dismissible.
        ScreenHeader(
            title = stringResource(id = StringResIds.downloadEsimTitle),
            subtitle = stringResource(id = StringResIds.downloadEsimSubtitle),
            isDismissible = uiState.value is AddonInProcessUiState.ErrorUiState,
            leadingAction = onCloseClick
        )

        // While the state is LoadingUiState, the when below matches no branch and emits nothing,
        // so the loading container's own presentation is the only content.
        LoadingContainer(
            modifier = Modifier,
            isLoading = uiState.value is AddonInProcessUiState.LoadingUiState
        ) { contentModifier ->
            Column(
                modifier = contentModifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The current value is captured once so every branch and the click lambda see the
                // same state object. InProgress and Completed share one layout and differ only in
                // enabled and title. The error branch fills the remaining column height through
                // weight(1f) and offers the invoice-id download as its action.
                when (val it = uiState.value) {
                    is AddonInProcessUiState.InProgressUiState,
                    is AddonInProcessUiState.CompletedUiState ->
                        SyroTroDownloadDefault(
                            progress = it.progress,
                            enabled = it is AddonInProcessUiState.CompletedUiState,
                            title = (it as? AddonInProcessUiState.CompletedUiState)?.title,
                            onClick = {
                                if (it is AddonInProcessUiState.CompletedUiState) {
                                    // Only a completed state navigates. The type check repeats
                                    // here because the lambda is also built for in-progress
                                    // states, where the footer button is disabled. The bundle
                                    // passes the completed state's productId under the serviceId
                                    // key.
                                    onNavigate(
                                        NavigationRequest(
                                            BillDestination.POST_LOGIN_WEB,
                                            args = bundleOf(
                                                "postLoginWebType" to PostLoginWebUiType.PREPAID_IDENTIFICATION,
                                                "serviceId" to it.productId
                                            ),
                                            navOptions = createNavigationContext()
                                        )
                                    )
                                }
                            }
                        )

                    is AddonInProcessUiState.ErrorUiState ->
                        ErrorContent(
                            modifier = Modifier.weight(1f),
                            title = stringResource(StringResIds.errorTitle),
                            code = it.errorStatus.title,
                            message = it.errorStatus.message,
                            button = {
                                DownloadInvoiceIdButton(
                                    invoiceId = it.invoiceId,
                                    onDownloadInvoiceIdClick = onDownloadInvoiceIdClick
                                )
                            }
                        )

                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun SyroTroDownloadDefault(
    progress: Float,
    enabled: Boolean,
    title: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling body all the space left after the footer, so the button
        // stays at the bottom while long text scrolls above it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The purchase header appears only in the completed state, because enabled is true
            // only there.
            if (enabled) {
                BuyPrepaidESimHeader(
                    title = title
                )
            }

            DownloadESimBody(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacing16),
                progress = progress
            )
        }

        DownloadESimFooter(
            enabled = enabled,
            onClick = onClick
        )
    }
}

@Composable
private fun DownloadESimBody(
    modifier: Modifier,
    progress: Float
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Animates the ring and the label toward each new progress value, so they move smoothly
        // instead of jumping.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = ""
        )
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics lambda below.
        val titleDescription = stringResource(StringResIds.downloadEsimSubtitle)

        // The ring takes 36% of the body width, and aspectRatio(1f) keeps it square.
        AnimatedVisibility(
            visible = true,
            modifier = Modifier
                .padding(top = spacing32)
                .fillMaxWidth(0.36f)
                .aspectRatio(1f),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            Box(
                modifier = Modifier.clearAndSetSemantics {
                    // The percentage truncates toward zero: an animated value of 0.456 becomes
                    // 45.6 and is announced as 45%. The box's clearAndSetSemantics replaces
                    // anything the ring and text would announce.
                    contentDescription = "${(animatedProgress * 100).toInt()}%"
                },
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    progress = animatedProgress,
                    modifier = Modifier.fillMaxSize(),
                    color = accentColor,
                    strokeWidth = progressStrokeWidth
                )

                // the surrounding box already announces the percentage
                Text(
                    text = "${(animatedProgress * 100).toInt()}%",
                    modifier = Modifier.clearAndSetSemantics {},
                    style = TextStyle(
                        color = accentColor,
                        fontSize = 26.sp,
                        lineHeight = 22.sp
                    )
                )
            }
        }

        // Screen readers announce titleDescription for this text in place of its visible string.
        Text(
            text = stringResource(StringResIds.downloadEsimTitle),
            modifier = Modifier
                .padding(top = spacing32, bottom = textBottomSpacing)
                .clearAndSetSemantics {
                    contentDescription = titleDescription
                },
            style = MaterialTheme.typography.f().copy(
                color = MaterialTheme.colorScheme.e(),
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
        )

        Text(
            text = stringResource(StringResIds.downloadEsimDescription),
            style = MaterialTheme.typography.a().copy(
                color = MaterialTheme.colorScheme.e(),
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
private fun DownloadESimFooter(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Resolved during composition for the same reason as titleDescription, before the semantics
    // lambda uses it.
    val buttonDescription = stringResource(id = StringResIds.downloadEsimButtonDescription)
    // The button stays disabled, drawn with the disabled container colour, until the state is
    // completed. The semantics override makes screen readers announce buttonDescription instead of
    // the visible button title.
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing16)
            .clearAndSetSemantics {
                contentDescription = buttonDescription
            },
        title = stringResource(id = StringResIds.downloadEsimButton),
        enabled = enabled,
        containerColor = accentColor,
        disabledContainerColor = disabledButtonColor,
        onClick = onClick
    )
}
