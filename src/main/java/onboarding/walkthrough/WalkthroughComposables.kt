/*
 * Renders an onboarding walkthrough: a horizontal pager of illustrated pages above a footer with a
 * page indicator, a skip button and a next button. WalkthroughScreen forwards its state and
 * navigation callback to WalkthroughContent, which owns the pager state and reads the page list
 * from uiState each time it counts or looks up pages. The screen is left only through onNavigate:
 * skip removes the walkthrough from the back stack, while next first logs an analytics event. Each
 * page replaces the semantics of its title and description with separate accessibility strings.
 */
package onboarding.walkthrough

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsEvent
import app.fetch.createFullOptions as buildNavOptions
import app.fetch.replaceLineBreaks
import app.ui.buttons.outlinedButton
import app.ui.buttons.textButton
import app.ui.model.MenuItem2
import app.ui.model.WalkthroughUiState
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import indicator.PagerIndicator
import Za.BillDestination
import Za.StringResIds
import ui.composable.model.NavigationRequest

/**
 * Receives the State holder itself rather than its value; the lambdas below read uiState.value
 * when they run, so they see the page list current at that moment.
 */
@Composable
fun WalkthroughScreen(
    uiState: State<WalkthroughUiState>,
    onNavigate: (NavigationRequest) -> Unit
) {
    WalkthroughContent(
        uiState = uiState,
        onNavigate = onNavigate
    )
}

@Composable
private fun WalkthroughContent(
    uiState: State<WalkthroughUiState>,
    onNavigate: (NavigationRequest) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count is read from the current list size, so an empty list yields a pager with
        // zero pages.
        val pagerState = rememberPagerState {
            uiState.value.walkthroughPagerUiItems.size
        }
        // Weight 4 makes the pager take the height left after the unweighted footer is measured,
        // and the vertical scroll lets a page taller than that area scroll inside it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(4f)
                .verticalScroll(rememberScrollState(), reverseScrolling = false)
                .semantics {
                    // Marks the pager as a carousel for accessibility services.
                    role = Role.Carousel
                },
            verticalAlignment = Alignment.Top,
            pageContent = { page ->
                uiState.value.walkthroughPagerUiItems.getOrNull(page)?.also { item ->
                    WalkthroughPage(item = item)
                }
            }
        )
        // The footer pads for the bottom and horizontal system-bar insets, while each page's image
        // box pads for the top one, so the two parts split the insets between them.
        WalkthroughNavigationContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.spacing24)
                .background(color = MaterialTheme.colorScheme.background)
                .windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                ),
            pagerState = pagerState,
            skipAction = {
                onNavigate(
                    NavigationRequest(
                        destination = BillDestination.skipDestination,
                        // Pops back to the walkthrough destination, inclusive
                        navOptions = buildNavOptions(BillDestination.walkthroughDestination, true)
                    )
                )
            },
            nextAction = {
                uiState.value.analytics.onEvent(AnalyticsEvent.RegisterButtonClicked())
                onNavigate(
                    NavigationRequest(
                        destinationId = BillDestination.nextDestination
                    )
                )
            }
        )
    }
}

@Composable
private fun WalkthroughPage(
    item: MenuItem2
) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .focusable(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The coloured box fills the width and pads only the top and horizontal insets, so its
        // colour also lies behind the top system bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ColorPalette.colorSlot1)
                .windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                )
        ) {
            // Aspect ratio 1.1 fixes height from width, for example 330dp wide gives 300dp tall;
            // the top and bottom padding come from each page's dimension resources.
            Image(
                painter = painterResource(item.labelRes),
                contentDescription = stringResource(item.imageContentDescription),
                modifier = Modifier
                    .aspectRatio(1.1f)
                    .padding(top = dimensionResource(item.topPadding), bottom = dimensionResource(item.bottomPadding))
                    .align(Alignment.Center)
            )
        }
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda.
        val titleAccessibilityText = stringResource(item.titleContentDescription)
        Text(
            modifier = Modifier
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16
                )
                .clearAndSetSemantics {
                    contentDescription = titleAccessibilityText
                },
            text = stringResource(item.titleRes),
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center
            )
        )
        // Unlike the title, the description's accessibility string is passed through
        // replaceLineBreaks with a single space before it is announced.
        val descriptionAccessibilityText = replaceLineBreaks(stringResource(item.descriptionContentDescription), " ")
        Text(
            modifier = Modifier
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing24,
                    end = ThemeSpacing.spacing16
                )
                .clearAndSetSemantics {
                    contentDescription = descriptionAccessibilityText
                },
            text = stringResource(item.descriptionRes),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
    }
}

@Composable
private fun WalkthroughNavigationContent(
    modifier: Modifier,
    pagerState: PagerState,
    skipAction: () -> Unit,
    nextAction: () -> Unit
) {
    // The caller's modifier carries the width, top padding, background and inset padding for the
    // whole footer.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shares the pager's state, so the active dot follows swipes on the pager above.
        PagerIndicator(
            pagerState,
            Modifier.align(Alignment.CenterHorizontally),
            activeColor = ColorPalette.pagerIndicatorColor
        )
        textButton(
            text = stringResource(StringResIds.walkthroughSkip),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacingSmall,
                    end = ThemeSpacing.spacing16
                ),
            onClick = skipAction
        )
        // Only this last button gets bottom padding, keeping a gap between it and the inset-padded
        // bottom edge of the footer.
        outlinedButton(
            text = stringResource(StringResIds.walkthroughNext),
            onClick = nextAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacingSmall
                )
        )
    }
}
