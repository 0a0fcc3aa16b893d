/*
 * Renders the What's New onboarding screen as a horizontal pager of pages read from a UI state,
 * above a bottom bar holding a page indicator and a continue button. WhatsNewScreen hands the
 * state and the navigation callback to WhatsNewContent, which owns the pager and scroll state. It
 * passes the pager state down to WhatsNewNavigationContent so the indicator follows the visible
 * page. A button press first reports the event through the state, then asks the caller to
 * navigate.
 */
package onboarding.whatsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.button as PrimaryButton
import indicator.PagerIndicator
import whatsnew.ui.WhatsNewUiState as WhatsNewUIState
import ui.composable.model.NavigationRequest as NavigationCommand
import app.fetch.createFullOptions as navOptionsOf
import resources.R
import theme.AppColors
import Za.Dimens

/**
 * Bottom bar that lays out the optional indicator and a full-width button, then adds a spacer that
 * leaves a vertical gap below the button.
 */
@Composable
private fun WhatsNewNavigationContent(
  modifier: Modifier,
  pagerState: PagerState,
  showPagerIndicator: Boolean,
  onNavigate: () -> Unit,
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    if (showPagerIndicator) {
      PagerIndicator(
        pagerState = pagerState,
        activeColor = AppColors.pagerIndicatorActive,
      )
    }

    PrimaryButton(
      text = stringResource(R.string.whats_new_button),
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = Dimens.paddingHorizontal, top = Dimens.paddingVertical, end = Dimens.paddingHorizontal),
      onClick = onNavigate,
    )

    Spacer(modifier = Modifier.padding(bottom = Dimens.paddingVertical))
  }
}

@Composable
private fun WhatsNewContent(
  uiState : State<WhatsNewUIState>,
  onNavigate : (NavigationCommand) -> Unit
){
  // Passed as a lambda so the pager reads the list size on demand and follows a state whose page
  // list changes.
  val pageCount = { uiState.value.whatsNewPagesUiItem.size }
  val pagerState = rememberPagerState(pageCount = pageCount)
  val scrollState = rememberScrollState()
  // Reports the continue event through the state before navigation is requested.
  val onButtonClick = {
    uiState.value.onEvent.onContinueClick.invoke()
    // Go home and drop What's New from the back stack
    onNavigate.invoke(NavigationCommand(R.id.home, navOptions = navOptionsOf(R.id.whatsNew, true)))
  }
  // With one page this is false and the indicator is hidden, since there is nothing to page
  // between.
  val showPagerIndicator = uiState.value.whatsNewPagesUiItem.size > 1

  Column(
    modifier = Modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ){
    // The weight gives the pager all height left after the bar, which keeps its own size.
    // getOrNull draws nothing for an index past the current list.
    HorizontalPager(
      userScrollEnabled = true,
      state = pagerState,
      modifier = Modifier
        .weight(4f)
        .verticalScroll(scrollState, reverseScrolling = false),
      verticalAlignment = Alignment.Top,
    ) { page ->
      uiState.value.whatsNewPagesUiItem.getOrNull(page)?.let { WhatsNewPageItemScreen(it) }
    }

    // Background comes before the insets padding, so it also fills the area that padding reserves
    // under the navigation bar.
    WhatsNewNavigationContent(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimens.paddingTop)
        .background(MaterialTheme.colorScheme.background)
        .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)),
      pagerState = pagerState,
      showPagerIndicator = showPagerIndicator,
      onNavigate = onButtonClick
    )
  }
}

/**
 * Public entry point that passes its arguments straight through.
 */
@Composable
fun WhatsNewScreen(
  uiState : State<WhatsNewUIState>,
  onNavigate : (NavigationCommand) -> Unit,
){
  WhatsNewContent(
    uiState = uiState,
    onNavigate = onNavigate
  )

}
