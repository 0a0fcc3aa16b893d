/*
 * Shows a screen with a purchase summary, the service id, a QR image and a package card, plus a
 * footer button that opens a web flow for that service. SyroTroQRScreen hands everything to
 * SyroTroQRContent. That function reads uiState.value during composition and passes the snapshot
 * down to SyroTroQRBody. SyroTroQRBody lays out the texts, then SyroTroQRImage and
 * SyroTroQRPackage. Each text that screen readers should announce differently gets its description
 * resolved first. The description then replaces the element's own semantics. The footer callback
 * reads the state again when it is clicked, not when it is composed.
 */
package qr

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import Za.BillDestination
import Za.StringResIds
import app.ui.buttons.richTextBuilder as HighlightedText
import app.ui.buttons.button
import app.ui.buttons.screenHeader
import prepaidesim.syroTroPackInfoItem as BuyPrepaidESimPackInfoItem
import composables.BuyPrepaidESimSummary
import ui.composable.model.NavigationRequest
import ui.composable.model.RichTextBuilder as TextHighlight
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import esim.prepaid.SyroTroPackageUiItem
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import esim6.SyroTroQRUiState
import braletor.NormetorCharacteristic
import util.model.TextBuilder as UiText
import app.fetch.NavigationHelper.navOptions as navigationOptions
import app.util.toAccessibilityText as toAccessibleText

/**
 * Public entry point. It only forwards its arguments, so the layout and behaviour live in
 * SyroTroQRContent.
 */
@Composable
fun SyroTroQRScreen(
    uiState: State<SyroTroQRUiState>,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) {
    SyroTroQRContent(
        uiState = uiState,
        onCloseClick = onCloseClick,
        onNavigate = onNavigate,
    )
}

/**
 * The status bar padding comes before the background, so the colour starts below the status bar.
 * The navigation bar padding comes after it, so the colour extends under the navigation bar. The
 * header sits at the top and the footer at the bottom, with the scrolling middle between them.
 */
@Composable
private fun SyroTroQRContent(
    uiState: State<SyroTroQRUiState>,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) = Column(modifier = Modifier
        .statusBarsPadding()
        .background(ColorPalette.colorSlot7)
        .navigationBarsPadding()
) {
    screenHeader(
            title = stringResource(StringResIds.header),
            subtitle = stringResource(StringResIds.headerSub),
            onCloseClick = onCloseClick,
    )

    // weight(1f) gives this column all height left over after the header and footer. That keeps
    // the footer on screen, and verticalScroll lets longer content scroll inside the middle area.
    Column(
            modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reading uiState.value here subscribes this composition to the state, so a new summary
        // triggers recomposition.
        BuyPrepaidESimSummary(
                uiState.value.summary,
                Modifier.padding(horizontal = ThemeSpacing.spacing16),
        )
        Divider(
                modifier = Modifier.padding(ThemeSpacing.spacing16),
                color = ColorPalette.colorSlot18,
        )
        SyroTroQRBody(
            state = uiState.value,
            modifier = Modifier
                .padding(horizontal = ThemeSpacing.spacing16),
        )
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing32))
    }

    // Opens the prepaid identification web flow for the current service.
    val onFooterClick = remember(onNavigate, uiState) {
        {
            // The lambda reads uiState.value only when clicked, so it sends the serviceId current
            // at that moment. remember keys on onNavigate and uiState, so the lambda is rebuilt
            // only if one of those objects changes.
            onNavigate(
                    NavigationRequest(
                            destination = BillDestination.POST_LOGIN_WEB,
                            extras = bundleOf(
                                    "postLoginWebType" to PostLoginWebUiType.PREPAID_IDENTIFICATION,
                                    "serviceId" to uiState.value.serviceId,
                            ),
                            navOptions = navigationOptions(),
                    )
            )
        }
    }
    // Placed after the weighted column, so the button stays pinned below the scrolling content.
    SyroTroQRFooter(onClick = onFooterClick)
}

@Composable
private fun SyroTroQRBody(
    state: SyroTroQRUiState,
    modifier: Modifier = Modifier,
) = Column(
        modifier = modifier,
) {
    // The descriptions are resolved here because stringResource is composable. It cannot be called
    // inside the non-composable clearAndSetSemantics lambdas below.
    val titleDescription = stringResource(StringResIds.titleDescription)
    // The service id is formatted into the description string, and the result goes through
    // toAccessibleText before use.
    val serviceIdDescription = toAccessibleText(stringResource(StringResIds.serviceIdDescription, state.serviceId))
    val subtitleDescription = stringResource(StringResIds.subtitleDescription)
    // clearAndSetSemantics drops the text's own semantics. A screen reader announces
    // titleDescription instead of the visible title.
    Text(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = titleDescription
            },
            text = stringResource(StringResIds.title),
            style = MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
            )
    )
    Spacer(modifier = Modifier.height(ThemeSpacing.spacing20))
    // The label resource receives the service id as its format argument. The highlight list pairs
    // the same id with a bold SpanStyle.
    HighlightedText(
            Modifier.clearAndSetSemantics {
                contentDescription = serviceIdDescription
            },
            UiText.ResourceText(StringResIds.serviceIdLabel, arrayOf<Any>(state.serviceId)),
            listOf(
                    TextHighlight.Normal(
                            UiText.PlainText(state.serviceId),
                            SpanStyle(fontWeight = FontWeight.Bold),
                    )
            ),
            MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
            ),
    )
    Spacer(modifier = Modifier.height(ThemeSpacing.spacing20))
    Text(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = subtitleDescription
            },
            text = stringResource(StringResIds.subtitle),
            style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
            )
    )

    Spacer(modifier = Modifier.height(ThemeSpacing.spacing20))

    // A null bitmap still reserves the same square area, so the layout below does not move when
    // the image arrives.
    SyroTroQRImage(bitmap = state.qrImageBitmap)
    Spacer(modifier = Modifier.height(ThemeSpacing.spacing16))
    SyroTroQRPackage(info = state.syroTroPackageUiItem)
}

/**
 * A full-width button whose spoken label comes from footerLabel instead of its visible text.
 */
@Composable
private fun SyroTroQRFooter(
    onClick: () -> Unit,
) {
    val footerLabel = stringResource(StringResIds.footerLabel)
    button(
            text = stringResource(StringResIds.footerButton),
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(ThemeSpacing.spacing16)
                    .clearAndSetSemantics {
                        contentDescription = footerLabel
                    },
            onClick = onClick,
    )
}

/**
 * Both branches use the same modifier chain, so the placeholder and the image take identical
 * space. For example, in a 360dp column the 24dp and 16dp paddings leave 280dp. The square is then
 * 0.71 × 280 ≈ 199dp per side, framed by the surface-coloured background.
 */
@Composable
private fun SyroTroQRImage(
        bitmap: ImageBitmap?,
) = if (bitmap != null) {
    // The content description applies only in this branch; the empty Box has none.
    Image(
        bitmap = bitmap,
        contentDescription = stringResource(StringResIds.qrDescription),
        modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeSpacing.spacing24)
                .background(MaterialTheme.colorScheme.surface)
                .padding(ThemeSpacing.spacing16)
                .fillMaxWidth(0.71f)
                .aspectRatio(1f),
    )
} else {
    // The placeholder has no content and no description. It only holds the frame and size until a
    // bitmap exists.
    Box(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeSpacing.spacing24)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(ThemeSpacing.spacing16)
                    .fillMaxWidth(0.71f)
                    .aspectRatio(1f)
    )
}

/**
 * The card always shows its title and package name. Characteristic rows and the validity line
 * appear only when info supplies them.
 */
@Composable
private fun SyroTroQRPackage(
        info: SyroTroPackageUiItem?,
) {
    val packageNameDescription = stringResource(StringResIds.packageNameDescription)
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.colorSlot6, RoundedCornerShape(ThemeSpacing.spacing12))
    ) {
        Text(
            text = stringResource(StringResIds.packageTitle),
            style = MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalette.colorSlot4,
                    fontWeight = FontWeight.Bold,
            ),
            modifier = Modifier.padding(start = ThemeSpacing.spacing16, top = ThemeSpacing.spacing8)
        )
        // Screen readers get packageNameDescription in place of the visible package name.
        Text(
            text = stringResource(StringResIds.packageName),
            modifier = Modifier
                    .padding(start = ThemeSpacing.spacing16, top = ThemeSpacing.spacing8)
                    .clearAndSetSemantics {
                        contentDescription = packageNameDescription
                    },
            style = MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalette.colorSlot4,
                    fontWeight = FontWeight.Bold,
            )
        )

        // Only entries of type NormetorCharacteristic get a row, and other entries are skipped. A
        // null info or a null characteristic list renders no rows.
        info?.characteristic?.filterIsInstance<NormetorCharacteristic>()?.forEach {
            BuyPrepaidESimPackInfoItem(
                    iconUrl = it.iconUrl,
                    value = it.displayValue,
            )
        }

        // The validity is copied to a local val so the null check below smart-casts it to a
        // non-null String for Text.
        val validity = info?.validity
        if (validity != null) {
            // The divider and the validity text are drawn together, only when a validity value
            // exists.
            Divider(
                    modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing8),
                    color = ColorPalette.colorSlot7,
            )
            Text(
                    text = validity,
                    style = MaterialTheme.typography.bodyMedium.copy(
                            color = ColorPalette.colorSlot4,
                            fontWeight = FontWeight.Medium,
                    ),
                    modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16)
            )
        }
        // Keeps bottom padding inside the rounded background whether or not the validity line is
        // shown.
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing8))
    }
}
