/*
 * Builds the My Offers screen in Jetpack Compose from view-model state. MyOffersScreen reads the
 * loading flag, the status and the banner list from the view model and passes them, plus three
 * view-model callbacks, to MyOffersContent. MyOffersContent draws a backdrop strip and a header,
 * then a rounded sheet whose body depends on the status: the banner list on Success, a full-screen
 * error with a retry button on Failure.
 */
package app.offers.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.promo.PromotionalBannerUiItem
import Za.StringResIds
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorFullContent
import ui.composable.model.ErrorButtonsUiItem
import app.ui.status.Status
import ui.compose.layout.SystemBarsAppearance
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import net.landevan.meltalix.ui.cvm.offers.MyOffersViewModel
import ui.promotionalbanners.MediumPromotionalBanner

/**
 * Offers composables and screens.
 */

@Composable
fun MyOffersContent(
    loading: Boolean,
    state: Status,
    promotionalBannerUiItems: State<List<PromotionalBannerUiItem>>,
    onCloseClick: () -> Unit,
    onPromotionalBannerClick: (PromotionalBannerUiItem) -> Unit,
    onRetryClick: () -> Unit
) {
    // The outer box pads only for the horizontal and bottom system bars. The top inset is applied
    // to the header alone, so the backdrop box can extend up under the status bar.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
    ) {
        // We want to disable screen reader for this opaque box
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .background(ColorPalette.backdrop)
            .clearAndSetSemantics {  }
        )
        // Box stacks its children in order, so this column is drawn over the backdrop. The
        // backdrop's height is half its width from aspectRatio(2f), for example 180dp tall on a
        // 360dp-wide screen.
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The top system-bar inset is added here, after the spacing padding, so the title sits
            // below the status bar while the backdrop behind it does not.
            screenHeader(
                modifier = Modifier
                    .padding(bottom = ThemeSpacing.headerBottomPadding, top = ThemeSpacing.headerTopPadding)
                    .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top)),
                title = stringResource(StringResIds.myOffersTitle),
                onCloseClick = onCloseClick
            )
            // The sheet fills the space left under the header. Its top corners are rounded with
            // the theme radius, so it overlaps the backdrop with a curved edge. The body box uses
            // the modifier that loadingContent hands to the content lambda.
            loadingContent(
                Modifier
                    .fillMaxSize()
                    .background(
                        MaterialTheme.colorScheme.background,
                        RoundedCornerShape(topStart = ThemeSpacing.cornerRadius, topEnd = ThemeSpacing.cornerRadius)
                    ),
                loading,
                content = { contentModifier ->
                    Box(modifier = contentModifier) {
                        when (state) {
                            Status.Success -> MyOffersDefault(promotionalBannerUiItems, onPromotionalBannerClick)
                            // The error content is vertically scrollable so a long title and the
                            // retry button stay reachable on short screens. Retry calls
                            // onRetryClick.
                            Status.Failure -> ErrorFullContent(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(rememberScrollState())
                                    .padding(
                                        top = ThemeSpacing.spacing16,
                                        start = ThemeSpacing.horizontalPadding,
                                        end = ThemeSpacing.horizontalPadding
                                    ),
                                title = stringResource(StringResIds.myOffersErrorTitle),
                                buttons = listOf(ErrorButtonsUiItem(StringResIds.retry, onRetryClick))
                            )
                        }
                    }
                }
            )

        }
    }
}


/**
 * Shows the promotional banners in a lazy list with 16dp vertical content padding. Tapping a
 * banner passes that banner to onPromotionalBannerClick. The list is taken as a State and read
 * through value here, so banner changes are observed inside this composable.
 */
@Composable
private fun MyOffersDefault(
    promotionalBannerUiItems: State<List<PromotionalBannerUiItem>>,
    onPromotionalBannerClick: (PromotionalBannerUiItem) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(vertical = ThemeSpacing.spacing16)
    ) {
        if (promotionalBannerUiItems.value.isEmpty()) {
            item { }
        } else {
            item { }
            items(promotionalBannerUiItems.value) { banner ->
                MediumPromotionalBanner(banner) { onPromotionalBannerClick(banner) }
            }
        }
    }
}

/**
 * Connects the view model to MyOffersContent and routes the close, banner and retry callbacks to
 * view-model methods.
 */
@Composable
fun MyOffersScreen(viewModel: MyOffersViewModel) {
    // Until the LiveData emits, loading is false and the status is Status.Success, so the banner
    // list branch is shown first.
    val loading by viewModel.loading.observeAsState(false)
    val state by viewModel.bannersLiveData.observeAsState(Status.Success)
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
    // The resulting State is passed on without being unwrapped.
    val banners = viewModel.bannersFlow.collectAsStateWithLifecycle()
    SystemBarsAppearance(false)
    MyOffersContent(
        loading = loading,
        state = state,
        promotionalBannerUiItems = banners,
        onCloseClick = viewModel::triggerRefresh,
        onPromotionalBannerClick = viewModel::performBannerAction,
        onRetryClick = viewModel::fetchBanners
    )
}
