/*
 * Renders the eSIM download screen from two observed `State` holders: one for the header title and
 * one for the download state. A header is always drawn first, and the `isDismissable` flag of the
 * current state controls whether it can be dismissed. The rest of the screen sits inside
 * `LoadingScreenContent`, which gets `true` only for `EsimUiState.Loading`. Otherwise the state
 * type picks the content. In-progress and completed states show an animated percentage ring, the
 * ICCID, extra info and a close button. The two error states show a full-screen error with an
 * invoice download prompt. Reading `.value` inside these composables is what lets a state change
 * trigger recomposition.
 */
package esim.download.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.fetch.spaceOutDigits
import app.ui.buttons.LoadingScreenContent
import app.ui.buttons.PrimaryButton
import app.ui.buttons.RichText
import app.ui.buttons.ScreenHeader
import app.ui.error.ErrorFullContent
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.e
import app.ui.theme.f
import esim.ui.DownloadESimTitleUiItem
import esim.ui.EsimUiState
import Za.StringResIds
import ui.composable.model.RichTextBuilder
import ui.esim.composable.DownloadInvoicePrompt
import util.model.TextBuilder

/**
 * Screen that shows esim download progress.
 *
 * @param downloadESimUiState Current esim download ui state.
 * @param downloadESimTitle Screen title.
 * @param onCloseClick Close button click callback.
 * @param onDownloadInvoiceClick Listener for invoice download prompt.
 */
@Composable
fun DownloadESimScreen(
    downloadESimUiState: State<EsimUiState>,
    downloadESimTitle: State<DownloadESimTitleUiItem>,
    onCloseClick: () -> Unit,
    onDownloadInvoiceClick: () -> Unit,
) {
    // Forwards the `State` holders unchanged rather than their values, so the reads happen inside
    // `DownloadESimContent`, where new values recompose the screen.
    DownloadESimContent(
        downloadESimUiState,
        downloadESimTitle,
        onCloseClick,
        onDownloadInvoiceClick,
    )
}

/**
 * Any state that matches none of the branches, including `Loading`, draws no body content. In that
 * case only the header and whatever `LoadingScreenContent` shows for its flag appear.
 */
@Composable
private fun DownloadESimContent(
    downloadESimUiState: State<EsimUiState>,
    downloadESimTitle: State<DownloadESimTitleUiItem>,
    onCloseClick: () -> Unit,
    onDownloadInvoiceClick: () -> Unit,
) {
    // The modifiers apply in order, so the insets are added first and the background is painted
    // only inside them.
    Column(
        modifier = Modifier.systemBarsPadding()
            .background(ColorPalette.screenBackground)
    ) {
        // Screen title
        ScreenHeader(
            title = downloadESimTitle.value.title.build(),
            subtitle = downloadESimTitle.value.subtitle.build(),
            isDismissible = downloadESimUiState.value.isDismissable,
            leadingAction = onCloseClick
        )

        // Loading
        LoadingScreenContent(downloadESimUiState.value is EsimUiState.Loading) {
            // This Column provides the `ColumnScope` that `weight(1f)` below needs. It also stacks
            // the body and footer that `DownloadESimDefault` emits as siblings. The weighted body
            // takes the leftover height and scrolls, which keeps the footer button at the bottom.
            Column(modifier = Modifier.fillMaxSize()) {
                // `InProgress` and `Completed` share one branch and are told apart only by
                // `isCompleted`. `Error` builds its description from `errorStatus`.
                // `ActivateBusinessError` uses `errorMessage` and falls back to the generic error
                // description string when that is null.
                when (val state = downloadESimUiState.value) {
                    is EsimUiState.InProgress,
                    is EsimUiState.Completed -> {
                        // In progress || Completed
                        DownloadESimDefault(
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = ThemeSpacing.spacing16),
                            progress = state.progress,
                            isCompleted = state is EsimUiState.Completed,
                            iccid = state.iccid,
                            extraInfo = state.extraInfo,
                            onCloseClick = onCloseClick
                        )
                    }
                    is EsimUiState.Error -> {
                        // Error
                        ErrorFullContent(
                            title = stringResource(StringResIds.downloadESimErrorTitle),
                            description = state.errorStatus.description.build(),
                            mediaElement = state.errorStatus.mediaElement,
                            content = {
                                DownloadInvoicePrompt(
                                    text = state.invoicePrompt,
                                    onClick = onDownloadInvoiceClick
                                )
                            }
                        )
                    }
                    is EsimUiState.ActivateBusinessError -> {
                        // Error
                        ErrorFullContent(
                            title = stringResource(StringResIds.downloadESimErrorTitle),
                            description = state.errorMessage
                                ?: stringResource(StringResIds.downloadESimErrorDescription),
                            mediaElement = state.mediaElement,
                            content = {
                                DownloadInvoicePrompt(
                                    text = state.invoicePrompt,
                                    onClick = onDownloadInvoiceClick
                                )
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * During `InProgress` the footer button is still shown but is disabled; it becomes clickable only
 * once the state is `Completed`.
 */
@Composable
private fun DownloadESimDefault(
    modifier: Modifier,
    progress: Float,
    isCompleted: Boolean,
    iccid: State<String>,
    extraInfo: State<String>,
    onCloseClick: () -> Unit,
) {
    // The body is emitted before the footer, so in the parent Column it sits above the button.
    DownloadESimBody(modifier, progress, iccid, extraInfo)
    DownloadESimFooter(isCompleted, onCloseClick)
}

@Composable
private fun DownloadESimBody(
    modifier: Modifier,
    progress: Float,
    iccid: State<String>,
    extraInfo: State<String>,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Animates from the previous value to the new `progress`, so a jump in progress is shown
        // as a smooth sweep instead of a snap. Both the ring and the percentage text read this
        // animated value, not the raw one.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = ""
        )

        // Circular progress indicator with percentage
        AnimatedVisibility(
            visible = true,
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing32)
                .fillMaxWidth(0.36f)
                .aspectRatio(1f),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            // The parent is a square: `fillMaxWidth(0.36f)` with `aspectRatio(1f)` gives 36% of
            // the available width on each side. The indicator fills that square, and the Box
            // centres the percentage text over it.
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    progress = animatedProgress,
                    modifier = Modifier.fillMaxSize(),
                    color = ColorPalette.accent,
                    strokeWidth = ThemeSpacing.progressStrokeWidth
                )

                // `progress` is treated as a fraction scaled by 100, and `toInt()` truncates the
                // result. For example, 0.42 shows "42%" and 0.999 shows "99%". The empty
                // `clearAndSetSemantics` block removes this text from the accessibility tree.
                Text(
                    text = "${(animatedProgress * 100).toInt()}%",
                    modifier = Modifier.clearAndSetSemantics { },
                    style = TextStyle(
                        color = ColorPalette.accent,
                        fontSize = 26.sp,
                        lineHeight = 22.sp,
                    )
                )
            }
        }

        // General information
        val progressDescription = stringResource(StringResIds.downloadESimProgressContentDescription)
        // Its semantics are replaced by a single fixed progress description, so accessibility
        // services read that string instead of the visible title.
        Text(
            text = stringResource(StringResIds.downloadESimProgressTitle),
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing32)
                .clearAndSetSemantics {
                    // `progressDescription` is resolved outside this lambda because
                    // `stringResource` is composable and cannot be called inside a semantics
                    // block.
                    contentDescription = progressDescription
                },
            style = MaterialTheme.typography.f().copy(
                color = MaterialTheme.colorScheme.e(),
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            )
        )

        // The ICCID is read once into `iccidValue`, so the description, the formatted text and the
        // bold span all use the same value within one composition.
        iccid.value.let { iccidValue ->
            // Screen readers get the digits spaced out
            val iccidDescription = spaceOutDigits(
                stringResource(StringResIds.downloadESimIccidDescription, iccidValue)
            )
            // The arguments are passed by position: the modifier, the resource text formatted with
            // the ICCID, a span list that pairs the raw ICCID with the `FontWeight.a()` weight,
            // and the text style. The semantics override means the spaced-out description is
            // announced instead of the visible text.
            RichText(
                Modifier
                    .padding(top = ThemeSpacing.spacingSmall)
                    .clearAndSetSemantics {
                        contentDescription = iccidDescription
                    },
                TextBuilder.ResourceText(StringResIds.downloadESimIccid, arrayOf<Any>(iccidValue)),
                listOf(
                    RichTextBuilder.Span(
                        TextBuilder.PlainText(iccidValue),
                        SpanStyle(fontWeight = FontWeight.a()),
                    )
                ),
                MaterialTheme.typography.a().copy(
                    color = MaterialTheme.colorScheme.e(),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            )
        }

        // This follows the same pattern as the ICCID block, but the accessibility description is
        // the formatted resource string without digit spacing.
        extraInfo.value.let { extraInfoValue ->
            val extraInfoDescription =
                stringResource(StringResIds.downloadESimExtraInfoDescription, extraInfoValue)
            // The span pairs the raw extra-info text with the same weight style as the ICCID span,
            // and both lines share one text style.
            RichText(
                Modifier
                    .padding(top = ThemeSpacing.spacingSmall)
                    .clearAndSetSemantics {
                        contentDescription = extraInfoDescription
                    },
                TextBuilder.ResourceText(StringResIds.downloadESimExtraInfo, arrayOf<Any>(extraInfoValue)),
                listOf(
                    RichTextBuilder.Span(
                        TextBuilder.PlainText(extraInfoValue),
                        SpanStyle(fontWeight = FontWeight.a()),
                    )
                ),
                MaterialTheme.typography.a().copy(
                    color = MaterialTheme.colorScheme.e(),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            )
        }
    }
}

@Composable
private fun DownloadESimFooter(
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // The button spans the full width with 16-unit side and bottom insets. `onClick` is wrapped in
    // a new lambda that only invokes the callback.
    PrimaryButton(
        text = stringResource(StringResIds.downloadESimFooterButton),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing16,
            ),
        enabled = isEnabled,
        contentColor = ColorPalette.buttonText,
        onClick = { onClick() }
    )
}
