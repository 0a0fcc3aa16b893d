/*
 * Draws a screen that confirms one prepaid package from a `State<SyroTroState>`, with a header
 * whose close action cancels, a loading overlay, and then either the package details or an error
 * panel. `SyroTroScreen` passes the state holder and three callbacks to `SyroTroContent`, which
 * reads `state.value` during composition, so any new state recomposes the screen. The `Normetor`
 * state flows down through `SyroTroBody`, `SyroTroPackage` and `SyroTroPackageInfo` to one
 * `SyroTroPackInfoItem` per characteristic. The callbacks are only passed down and invoked on
 * clicks; the composables hold no state of their own except the scroll position.
 */
package buyplan.prepaid.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import components.ComponentSizes as ComponentDimens
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.richTextBuilder
import app.ui.buttons.screenHeader
import app.ui.buttons.textButton
import app.resources.DrawableResIds
import errors.ErrorContent
import Za.StringResIds
import app.ui.modifier.appPadding
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import braletor.NormetorCharacteristic
import esim.prepaid.SyroTroPackageUiItem
import esim.prepaid.SyroTroState
import esim.prepaid.PrepaidESimValidity
import esim.prepaid.text
import ui.composable.model.RichTextBuilder
import util.model.TextBuilder

/**
 * Public entry point. It hands over the `State` holder rather than its value, so the value is read
 * inside `SyroTroContent` and changes recompose that content.
 */
@Composable
fun SyroTroScreen(
    syroTroUiState: State<SyroTroState>,
    onPrepaidESimPackageTermsClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The three callbacks after the named argument are matched by position. They share the type
    // `() -> Unit`, so reordering them here or in `SyroTroContent` would silently swap the terms,
    // continue and cancel actions.
    SyroTroContent(
        syroTroUiState = syroTroUiState,
        onPrepaidESimPackageTermsClick,
        onContinueClick,
        onCancelClick
    )
}

/**
 * Scrollable part of the loaded screen: the package card followed by a link that opens the package
 * terms.
 */
@Composable
private fun SyroTroBody(
    modifier: Modifier,
    syroTroPackageUiItem: SyroTroPackageUiItem,
    clickListener: () -> Unit
) {
    // The padding comes after `verticalScroll`, so it belongs to the scrolled content and moves
    // with it. The unnamed `0.dp` after `end` fills the fourth parameter, `bottom`, so the top and
    // bottom insets are both zero.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = ThemeSpacing.spacing6,
                top = 0.dp,
                end = ThemeSpacing.spacing6,
                0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SyroTroPackage(
            syroTroPackageUiItem = syroTroPackageUiItem
        )
        // The terms link calls `clickListener` from a lambda on each click. It uses the same
        // spacing token as the body's horizontal padding.
        textButton(
            modifier = Modifier.appPadding(ThemeSpacing.spacing6),
            text = stringResource(StringResIds.syroTroPackageTerms),
            icon = DrawableResIds.syroTroTermsIcon,
            textColor = ColorPalette.colorSlot17,
            textStyle = MaterialTheme.typography.bodyLarge,
            onClick = { clickListener() }
        )
    }
}

/**
 * Lays out the header, the loading overlay and the branch for the current state inside one
 * full-width column.
 */
@Composable
private fun SyroTroContent(
    syroTroUiState: State<SyroTroState>,
    onPrepaidESimPackageTermsClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Modifier order matters here. The status-bar inset is added outside the background, so that
    // strip stays unpainted. The navigation-bar inset is added inside it, so the background colour
    // extends under the navigation bar.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .background(ColorPalette.colorSlot7)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's close action is wired straight to `onCancelClick`.
        screenHeader(
            title = stringResource(StringResIds.syroTroTitle),
            subtitle = stringResource(StringResIds.syroTroSubtitle),
            onCloseClick = onCancelClick
        )

        // The spinner shows only while the state is LoadingSyroTro; every other state
        // renders the content lambda, whose modifier is passed in as "it" and must be applied to
        // the inner column.
        loadingContent(
            modifier = Modifier,
            isLoading = syroTroUiState.value is SyroTroState.LoadingSyroTro
        ) {
            Column(
                modifier = it.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only Normetor and Error draw content here; any other state leaves the column
                // empty, and the loading state is already covered by the loadingContent overlay
                // above.
                when (val state = syroTroUiState.value) {
                    is SyroTroState.Normetor -> {
                        // `weight(1f)` gives the scrolling body whatever height the continue
                        // button leaves. This bounds the body, so it scrolls instead of pushing
                        // the button off screen.
                        SyroTroBody(
                            modifier = Modifier
                                .weight(1f),
                            syroTroPackageUiItem = state.syroTroPackageUiItem,
                            clickListener = onPrepaidESimPackageTermsClick
                        )
                        // The continue button sits below the weighted body, so it stays visible at
                        // the bottom however long the package details are.
                        button(
                            text = stringResource(StringResIds.syroTroContinue),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(ThemeSpacing.spacing6),
                            onClick = onContinueClick
                        )
                    }

                    is SyroTroState.Error -> {
                        // The message and the retry action both come from the error state itself,
                        // not from this screen's parameters.
                        SyroTroError(
                            errorText = state.errorText,
                            onRetryClick = state.onRetryClick
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Full-size error panel that centres `ErrorContent` on its own background. A null `errorText`
 * falls back to the generic error string resource.
 */
@Composable
fun SyroTroError(errorText: String? = null, onRetryClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.colorSlot11),
        contentAlignment = Alignment.Center
    ) {
        ErrorContent(
            modifier = Modifier
                .padding(
                    start = ThemeSpacing.spacing6,
                    top = ThemeSpacing.spacing12,
                    end = ThemeSpacing.spacing6
                ),
            message = errorText ?: stringResource(id = StringResIds.genericError),
            onRetryClick = onRetryClick
        )
    }
}

/**
 * One row in the package info list: a remote icon loaded with Coil, then the value text. When
 * `value` is null, only the icon is drawn; the image request is built either way.
 */
@Composable
fun SyroTroPackInfoItem(iconUrl: String?, value: String?) {
    Row(
        modifier = Modifier
            .padding(
                start = ThemeSpacing.spacing6,
                top = ThemeSpacing.spacing8,
                end = 0.dp,
                bottom = 0.dp
            )
            // The row is read as one accessibility node; the icon is hidden from it.
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The icon has no content description, and its semantics are cleared, so the merged row
        // node carries only the value text.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(iconUrl).build(),
            contentDescription = null,
            modifier = Modifier
                .size(ComponentDimens.iconSize)
                .clearAndSetSemantics {}
        )
        value?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = ThemeSpacing.spacing8,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette.colorSlot4),
            )
        }
    }
}

/**
 * Package card. Outer padding comes before the shadow, so the shadow sits inside the padded area.
 * Clipping comes before the background, so the fill takes the rounded corners.
 */
@Composable
private fun SyroTroPackage(
    syroTroPackageUiItem: SyroTroPackageUiItem,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ThemeSpacing.spacing6)
            .shadow(ThemeSpacing.spacing6, MaterialTheme.shapes.extraSmall)
            .clip(RoundedCornerShape(ThemeSpacing.spacing20))
            .background(MaterialTheme.colorScheme.onSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null `displayName` drops the coloured title band, and the card starts with the spacer
        // below.
        syroTroPackageUiItem.displayName?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.colorSlot17)
                    .wrapContentHeight()
                    .padding(ThemeSpacing.spacing6),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.colorScheme.onBackground)
            )
        }
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing4))
        // A null validity skips this block. Otherwise it is wrapped as `PrepaidESimValidity.Plain`
        // and shown through its `text` as centred display text. The `Duration` branch formats
        // `syroTroValidityFormat` with the value and unit. It then restyles the unit text and the
        // `syroTroValiditySuffix` text as 16sp extra-light spans within that string.
        syroTroPackageUiItem.validity?.let { PrepaidESimValidity.Plain(it) }?.let { validity ->
            when (validity) {
                is PrepaidESimValidity.Plain -> Text(
                    text = validity.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ThemeSpacing.spacing6),
                    style = MaterialTheme.typography.displaySmall.copy(textAlign = TextAlign.Center)
                )

                is PrepaidESimValidity.Duration -> richTextBuilder(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ThemeSpacing.spacing6),
                    TextBuilder.ResourceText(
                        StringResIds.syroTroValidityFormat,
                        arrayOf(validity.value, validity.unit)
                    ),
                    listOf(
                        RichTextBuilder.Normal(
                            TextBuilder.PlainText(validity.unit),
                            SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraLight,
                                textDecoration = TextDecoration.None
                            )
                        ),
                        RichTextBuilder.Normal(
                            TextBuilder.ResourceText(StringResIds.syroTroValiditySuffix),
                            SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraLight
                            )
                        )
                    ),
                    MaterialTheme.typography.displaySmall.copy(textAlign = TextAlign.Center)
                )
            }
        }
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing4))
        // `filterIsInstance` keeps only the `NormetorCharacteristic` entries and drops any other
        // kind. An empty result still draws the section title and its bottom spacer.
        SyroTroPackageInfo(
            syroTroPackageUiItem.characteristic.filterIsInstance<NormetorCharacteristic>()
        )
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing8))
        // The price line appears only when `normetorPrice` is non-null and shows its `text`
        // extension value. Its larger top padding separates it from the info section.
        syroTroPackageUiItem.normetorPrice?.let {
            Text(
                text = it.text,
                modifier = Modifier.padding(
                    start = ThemeSpacing.spacing6,
                    top = ThemeSpacing.spacing20,
                    end = ThemeSpacing.spacing6,
                    bottom = ThemeSpacing.spacing6
                ),
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.inversePrimary)
            )
        }

    }
}

/**
 * Rounded info section that shows a fixed title, then one item per characteristic in list order.
 */
@Composable
private fun SyroTroPackageInfo(
    list: List<NormetorCharacteristic>,
) {
    // The padding is applied before the background, so the rounded fill is inset horizontally from
    // the card edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeSpacing.spacing6, vertical = 0.dp)
            .background(
                ColorPalette.colorSlot7,
                shape = RoundedCornerShape(ThemeSpacing.spacing8),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResIds.syroTroPackageInfoTitle),
            modifier = Modifier.padding(
                start = ThemeSpacing.spacing6,
                top = ThemeSpacing.spacing6,
                end = 0.dp,
                bottom = 0.dp
            ), style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette.colorSlot4),
        )
        // Items are emitted in list order without keys. Each passes the characteristic's icon URL
        // and display value unchanged, and both may be null.
        list.forEach {
            SyroTroPackInfoItem(
                it.iconUrl,
                it.displayValue
            )
        }
        // The trailing spacer keeps the last item clear of the rounded bottom edge of the
        // background.
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing6))
    }
}
