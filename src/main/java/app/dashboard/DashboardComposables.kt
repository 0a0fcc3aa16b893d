/*
 * Builds the dashboard screen in Jetpack Compose: a Material bottom sheet inside a bottom
 * navigation scaffold, over a pull-to-refresh list of greeting, banner, plan, usage and discover
 * sections. DashboardScreen hands two State holders to DashboardScaffoldContent, and the
 * composables collect the StateFlows those holders expose with collectAsStateWithLifecycle. They
 * report back only through the holders' callbacks, such as onRefresh, onEvent and
 * onBottomSheetCollapsed. Sheet gestures are off, so here the sheet moves through expand and
 * collapse calls, and its progress drives the scrim, the FAB fade and the sheet shape. The update
 * button and the pull gesture share a refresh flag that a timed effect turns back on after
 * DEFAULT_REFRESH_DELAY_MS.
 */
package app.dashboard

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.R
import app.dashboard.banner.PromotionBanner
import app.dashboard.sections.ProductPlanSection
import app.dashboard.sections.UsageSection
import app.dashboard.ui.BalanceTileState
import app.dashboard.ui.BillTileState
import app.dashboard.ui.ProductPlanUiState
import app.dashboard.ui.UsageSectionState
import app.dashboard.ui2.ContentUiState
import app.dashboard.ui2.ContentUiState.ErrorUiState
import app.dashboard.ui2.ContentUiState.LoadingUiState
import app.dashboard.ui2.DashboardUiState
import app.dashboard.ui2.EverythingIsOkUiItem
import app.dashboard.ui2.SelectedProduct as GreetingUiItem
import app.discover.discoverSectionsContent
import app.ui.components.IconSize
import app.ui.components.textButton
import app.ui.error.ErrorItem
import app.ui.modifier.clickableWithoutRipple
import app.ui.modifier.fadeAlpha
import app.ui.modifier.ifable
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.util.bottomSheetFraction
import app.util.separateCharacters
import app.util.toTalkBackText
import bottomnav.DiscoverUiEvent
import bottomnav.FabBottomNavUiItem
import bottomnav.HelpBottomNavUiItem
import bottomnavigation.BottomNavigationScaffold
import bottomnavigation.BottomSheetShape
import bottomnavigation.bottomNavigationHeight
import discover.DiscoverUiItem

/**
 * Stacks the FAB icon and a short handle divider at the bottom centre. fadeAlpha gets fraction for
 * the image and 1 - fraction for the divider. DashboardScaffoldContent passes 1 -
 * expandedProgress, so with the sheet collapsed (progress 0) the image's lambda gives 1 and the
 * divider's gives 0. At progress 0.25 they give 0.75 and 0.25.
 */
@Composable
fun FloatingActionButtonContent(
    fraction: Float,
    bottomNavigationUiItem: HelpBottomNavUiItem,
    onNavigationItemClicked: (HelpBottomNavUiItem) -> Unit,
    expanded: Boolean
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        // fillMaxWidth(0.2f) with aspectRatio(1f) makes a square a fifth of the width wide, 80 dp
        // on a 400 dp box. The padding before the shadow shrinks the circle inside that square,
        // and the padding after clickable insets the icon within the circle, so the tap area is
        // the circle.
        Image(
            painter = painterResource(bottomNavigationUiItem.iconRes),
            contentDescription = stringResource(R.string.open),
            modifier = Modifier
                .fadeAlpha { fraction }
                .fillMaxWidth(0.2f)
                .aspectRatio(1f)
                .padding(ThemeSpacing.fabPadding)
                .shadow(2.dp, CircleShape)
                .background(bottomNavigationUiItem.backgroundColor, CircleShape)
                .clickable(enabled = expanded) {
                    // Taps are accepted only while expanded is true. The scaffold passes
                    // expandedProgress == 0f, so the FAB is clickable only when the sheet is fully
                    // collapsed, and the callback gets back the same item that is drawn.
                    onNavigationItemClicked(bottomNavigationUiItem)
                }
                .padding(ThemeSpacing.spacingSmall)
        )
        // Handle that shows as the image fades: a tenth of the width (40 dp on a 400 dp box), 2 dp
        // thick, pushed down by spacingDefault.
        HorizontalDivider(
            modifier = Modifier
                .fadeAlpha { 1 - fraction }
                .fillMaxWidth(0.1f)
                .offset(y = ThemeSpacing.spacingDefault)
                .clip(CircleShape),
            thickness = 2.dp,
            color = ColorPalette.fabDivider
        )
    }
}

/**
 * Stacks two independently animated rows. The salutation row shows only when showSalutation is
 * exactly true, so null hides it like false. The greeting row shows while greetingUiItem holds a
 * value.
 */
@Composable
private fun Salutation(
    showSalutation: Boolean?,
    greetingUiItem: State<GreetingUiItem?>,
    messageUiItem: State<ContentUiState>,
    onDismiss: () -> Unit,
) {
    Box {
        AnimatedVisibility(
            visible = showSalutation == true,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // The background comes before the insets padding, so the colour extends under the
            // status bar while the content stays below it. Tapping calls onDismiss but is disabled
            // while the content state is LoadingUiState.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.salutationBackground)
                    .wrapContentWidth(Alignment.Start)
                    .windowInsetsPadding(
                        WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                    )
                    .clickable(enabled = messageUiItem.value !is LoadingUiState, onClick = onDismiss)
                    .padding(vertical = ThemeSpacing.spacingXSmall, horizontal = ThemeSpacing.spacingDefault),
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacingDefault),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative icon: clearAndSetSemantics with an empty block removes it from
                // accessibility, so the text alone is spoken.
                Icon(
                    painter = painterResource(R.drawable.ic_salutation),
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSize.medium)
                        .clearAndSetSemantics { },
                    tint = ColorPalette.accent
                )
                Text(
                    text = stringResource(R.string.salutation_message),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1.copy(
                        color = ColorPalette.accent,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
        AnimatedVisibility(
            visible = greetingUiItem.value != null,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // The text is kept in remembered state rather than computed inline. When
            // greetingUiItem turns null, the exit animation still composes this block and the let
            // below is skipped, so the last greeting stays visible while the row shrinks instead
            // of going blank.
            var salutationItemState by remember { mutableStateOf("") }
            greetingUiItem.value?.let {
                // greetingRes is a format string that receives it.name as its argument.
                salutationItemState = stringResource(it.greetingRes, it.name)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.greetingBackground)
                    .windowInsetsPadding(
                        WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                    )
                    .padding(vertical = ThemeSpacing.spacingXSmall, horizontal = ThemeSpacing.spacingXLarge),
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacingDefault, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative like the salutation icon, so it is hidden from accessibility as well.
                Icon(
                    painter = painterResource(R.drawable.ic_greeting),
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSize.medium)
                        .clearAndSetSemantics { },
                    tint = ColorPalette.secondaryText
                )
                Text(
                    text = salutationItemState,
                    style = MaterialTheme.typography.body1.copy(color = ColorPalette.greetingText)
                )
            }
        }
    }
}

/**
 * Intercepts back only while the sheet is expanded. With the sheet collapsed, the press goes to
 * whatever handler is next in line.
 */
@Composable
private fun SetUpBackHandler(
    scaffoldState: BottomSheetScaffoldState,
    onBack: () -> Unit
) {
    val scope = rememberCoroutineScope()
    BackHandler(enabled = scaffoldState.bottomSheetState.isExpanded) {
        // collapse() suspends until the sheet settles, so onBack runs only after the collapse
        // finishes. If the launched job is cancelled first, onBack is not called.
        scope.launch {
            scaffoldState.bottomSheetState.collapse()
            onBack()
        }
    }
}

/**
 * Ties external state to the list and the sheet. discoverUiItemStateFlow works as a one-shot
 * scroll request, and discoverUiState is used only as a restart key.
 */
@Composable
private fun SetUpLaunchedEffects(
    dashboardUiState: State<DashboardUiState>,
    discoverUiState: State<List<*>>,
    scaffoldState: BottomSheetScaffoldState,
    scrollState: LazyListState
) {
    val scrollToTopEvent = dashboardUiState.value.discoverUiItemStateFlow.collectAsStateWithLifecycle()
    // Keyed on the request value. A non-null value scrolls the list to its first item, and the
    // flow is then reset to null. That changes the key and reruns the effect as a no-op, so the
    // same request value can be sent again later and still trigger a scroll.
    LaunchedEffect(scrollToTopEvent.value) {
        if (scrollToTopEvent.value != null) {
            scrollState.animateScrollToItem(0)
            dashboardUiState.value.discoverUiItemStateFlow.value = null
        }
    }

    // Reruns whenever the list passed as discoverUiState changes; the scaffold passes the bottom
    // navigation items. bulK_COWHUB_ENABLEDStateFlow is read at that moment, and a change of that
    // flag alone does not restart the effect. Each run sends the matching DiscoverUiEvent before
    // moving the sheet, and expand or collapse suspends until the animation ends.
    LaunchedEffect(discoverUiState.value) {
        if (dashboardUiState.value.bulK_COWHUB_ENABLEDStateFlow.value) {
            dashboardUiState.value.onEvent.invoke(DiscoverUiEvent.DiscoverWhenCowHubEnabled)
            scaffoldState.bottomSheetState.expand()
        } else {
            dashboardUiState.value.onEvent.invoke(DiscoverUiEvent.DiscoverWhenCowHubDisabled)
            scaffoldState.bottomSheetState.collapse()
        }
    }
}

/**
 * Cooldown of 5000 ms (five seconds) after a refresh request before the update button and the pull
 * gesture may refresh again.
 */
private const val DEFAULT_REFRESH_DELAY_MS = 5000L

/**
 * Both effects are keyed on the lambdas' results read during composition, so each restarts
 * whenever its boolean flips, in either direction.
 */
@Composable
fun SetupRefreshSideEffects(
    defaultRefreshIsEnabled: () -> Boolean,
    pullToRefreshIsRefreshingKey: () -> Boolean,
    setDefaultRefreshIsEnabled: (Boolean) -> Unit,
    setPullToRefreshIsRefreshing: (Boolean) -> Unit
) {
    // Re-enables the default refresh once the delay has passed
    LaunchedEffect(key1 = defaultRefreshIsEnabled()){
        // When the key becomes false after a refresh, this waits 5000 ms and sets it back to true.
        // The key then becomes true and this runs again, waiting and setting true, which changes
        // nothing. If the key flips within the wait, the pending job is cancelled and the wait
        // starts over.
        delay(DEFAULT_REFRESH_DELAY_MS)
        setDefaultRefreshIsEnabled(true)
    }
    LaunchedEffect(key1 = pullToRefreshIsRefreshingKey()){
        // Clears the pull indicator flag on every key change. With the key built in
        // DashboardContent, clearing the flag makes the key false again, so the second run only
        // repeats the false.
        setPullToRefreshIsRefreshing(false)
    }
}

/**
 * Shows the last-updated text, formatted into R.string.dashboard_status_update, with a trailing
 * refresh icon. Whether it is enabled comes from the shared refresh flag.
 */
@Composable
private fun UpdatedStatusItem(
    modifier: Modifier,
    status: String,
    enabled: Boolean,
    onClick: () -> Unit
){
    textButton(
        modifier = modifier,
        text = stringResource(R.string.dashboard_status_update, status),
        trailingIcon = R.drawable.ic_refresh,
        enabled = enabled,
        textColor = ColorPalette.secondaryText,
        onClick = onClick
    )
}

/**
 * Puts the sheet body in a full-width column and adds a spacer of bottomNavigationHeight after it,
 * so the content is followed by room equal to the navigation bar's height.
 */
@Composable
fun BottomSheetContent(
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()){

        content()
        // -------------------
        // - Navigation View -
        // -------------------

        Spacer(modifier = Modifier.fillMaxWidth().bottomNavigationHeight())
    }
}

/**
 * Adds a single list item that shows either the error card or the plan and usage content, chosen
 * by contentUiState. The other States are read only in the non-error branch.
 */
private fun LazyListScope.dashboardSectionsContent(
    contentUiState: State<ContentUiState>,
    productPlan: State<ProductPlanUiState>,
    usageSection: State<UsageSectionState>,
    billTile: State<BillTileState>,
    balanceTile: State<BalanceTileState>,
    lastUpdated: State<String>,
    refreshIsEnabled: () -> Boolean,
    onUpdateClicked: () -> Unit
) {
    item {
        // AnimatedContent targets a Boolean rather than the state itself, so it animates only when
        // the error case starts or ends, not on every state change.
        AnimatedContent(
            targetState = contentUiState.value is ErrorUiState,
            contentAlignment = Alignment.TopCenter
        ) { isError ->
            if (isError) {
                // Retry reads contentUiState.value at click time, so the onRetry of the state
                // current at that moment is the one invoked.
                ErrorItem(
                    modifier = Modifier.padding(vertical = ThemeSpacing.spacingLarge, horizontal = ThemeSpacing.spacingMedium),
                    text = stringResource(R.string.dashboard_error_retry),
                    icon = R.drawable.ic_error,
                    onClick = { contentUiState.value.onRetry() }
                )
            } else {
                // The product number button appears only for ProductPlanUiState.Success. With
                // Loading or any other plan state, only the sections below are shown.
                Column {
                    (productPlan.value as? ProductPlanUiState.Success)?.let { plan ->
                        val numberDescription = plan.number.separateCharacters().toTalkBackText()
                        // ifable receives !plan.status.isEnabled together with a modifier that
                        // clears the node's semantics down to numberDescription. Otherwise the
                        // contentDescription built from
                        // R.string.product_number_content_description applies. numberDescription
                        // comes from plan.number via separateCharacters and toTalkBackText.
                        textButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = ThemeSpacing.spacingDefault)
                                .wrapContentWidth(Alignment.Start)
                                .ifable(!plan.status.isEnabled) {
                                    Modifier.clearAndSetSemantics { contentDescription = numberDescription }
                                },
                            text = plan.number,
                            contentDescription = stringResource(
                                R.string.product_number_content_description,
                                numberDescription
                            ).toTalkBackText(),
                            leadingIcon = plan.iconRes,
                            trailingIcon = plan.status.iconRes,
                            enabled = plan.status.isEnabled,
                            textColor = MaterialTheme.colors.primary,
                            iconTint = ColorPalette.accent,
                            trailingIconTint = plan.status.color,
                            textStyle = MaterialTheme.typography.body1.copy(
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            ),
                            onClick = plan.onClick
                        )
                    }
                    // Plan, usage and status sit together on the surface colour. The sections
                    // receive the State objects themselves, not their current values.
                    Column(
                        modifier = Modifier.background(ColorPalette.surface),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ProductPlanSection(Modifier.padding(top = ThemeSpacing.spacingDefault), productPlan)
                        UsageSection(
                            Modifier.padding(horizontal = ThemeSpacing.spacingMedium),
                            balanceTile,
                            usageSection,
                            billTile
                        )
                        // Enabled by the shared refreshIsEnabled flag. The click callback from
                        // DashboardContent clears that flag, so a second tap has to wait for the
                        // cooldown to end.
                        UpdatedStatusItem(
                            modifier = Modifier
                                .padding(
                                    start = ThemeSpacing.spacingMedium,
                                    top = ThemeSpacing.spacingMedium,
                                    end = ThemeSpacing.spacingMedium,
                                    bottom = ThemeSpacing.spacingDefault
                                )
                                .clip(RoundedCornerShape(ThemeSpacing.spacingSmall)),
                            status = lastUpdated.value,
                            enabled = refreshIsEnabled(),
                            onClick = onUpdateClicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Collects every dashboard and discover flow, owns the two refresh flags, and lays out the
 * background, the greeting rows and the pull-to-refresh list. The flows come from the holders'
 * current values, so giving a holder a new value switches collection to that value's flows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardContent(
    dashboardUiItem: State<DashboardUiState>,
    discoverUiItem: State<DiscoverUiItem>,
    scrollState: LazyListState
) {
    val lastUpdated = dashboardUiItem.value.lastUpdatedStateFlow.collectAsStateWithLifecycle()
    val discoverItems = discoverUiItem.value.discoverItemsStateFlow.collectAsStateWithLifecycle()
    val selectedDiscoverItem = discoverUiItem.value.selectedStateFlow.collectAsStateWithLifecycle()
    val upcomingActivities = discoverUiItem.value.upcomingActivitiesStateFlow.collectAsStateWithLifecycle()
    val everythingIsOk = dashboardUiItem.value.everythingIsOkStateFlow.collectAsStateWithLifecycle()
    val showSalutation = dashboardUiItem.value.showSalutationStateFlow.collectAsStateWithLifecycle()
    val greeting = dashboardUiItem.value.greetingStateFlow.collectAsStateWithLifecycle()
    val banner = dashboardUiItem.value.bannerStateFlow.collectAsStateWithLifecycle()
    val contentUiState = dashboardUiItem.value.contentUiStateFlow.collectAsStateWithLifecycle()
    val productPlan = dashboardUiItem.value.productPlanStateFlow.collectAsStateWithLifecycle()
    val usageSection = dashboardUiItem.value.usageSectionStateFlow.collectAsStateWithLifecycle()
    val billTile = dashboardUiItem.value.billTileStateFlow.collectAsStateWithLifecycle()
    val balanceTile = dashboardUiItem.value.balanceTileStateFlow.collectAsStateWithLifecycle()
    val pullToRefreshState = rememberPullToRefreshState()
    val scope = rememberCoroutineScope()

    // The list only pads the top system bar while nothing is shown above it
    val contentInsetsSides = remember(greeting.value, showSalutation.value) {
        derivedStateOf {
            // When a greeting is shown or showSalutation is true, the rows in Salutation already
            // pad the top and horizontal bars, so the list pads only the bottom bar. With neither
            // shown, the list takes the top and horizontal bars itself.
            if (greeting.value == null && !showSalutation.value) {
                WindowInsetsSides.Horizontal + WindowInsetsSides.Top
            } else {
                WindowInsetsSides.Bottom
            }
        }
    }

    // refreshIsEnabled gates both the update button and the pull gesture, and the timed effect
    // turns it back on. pullToRefreshIsRefreshing drives the pull indicator.
    var refreshIsEnabled by remember { mutableStateOf(true) }
    var pullToRefreshIsRefreshing by remember { mutableStateOf(false) }

    // The key is true only while a pull is running and the content is either in error or not all
    // of plan, usage and balance are Loading. Example: during a pull with plan Success and usage
    // Loading, isLoading is false and the key is true, so the indicator flag is cleared. With all
    // three Loading and no error, the key stays false and the indicator keeps spinning.
    SetupRefreshSideEffects(
        defaultRefreshIsEnabled = { refreshIsEnabled },
        pullToRefreshIsRefreshingKey = {
            val isError = contentUiState.value is ErrorUiState
            val isLoading = productPlan.value is ProductPlanUiState.Loading &&
                usageSection.value is UsageSectionState.Loading &&
                balanceTile.value is BalanceTileState.Loading
            pullToRefreshIsRefreshing && (isError || !isLoading)
        },
        setDefaultRefreshIsEnabled = { refreshState1 -> refreshIsEnabled = refreshState1 },
        setPullToRefreshIsRefreshing = { refreshState -> pullToRefreshIsRefreshing = refreshState })

    Box(modifier = Modifier.fillMaxSize()) {
        // Full-screen background, cropped to fill and hidden from accessibility.
        Image(
            painter = painterResource(R.drawable.dashboard_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clearAndSetSemantics { },
            contentScale = ContentScale.Crop
        )
        // Surface panel covering the lower 80% of the height, with rounded top corners. It is
        // drawn over the background and behind the content column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                )
                .align(Alignment.BottomCenter)
                .background(
                    ColorPalette.surface,
                    RoundedCornerShape(topStart = ThemeSpacing.spacingDefault, topEnd = ThemeSpacing.spacingDefault)
                )
        )
        Column (modifier = Modifier.fillMaxSize()){

            // The greeting rows sit above the pull-to-refresh box, so they stay fixed while the
            // list scrolls or is pulled.
            Salutation(
                showSalutation.value,
                greeting,
                contentUiState,
                dashboardUiItem.value.onSalutationClicked
            )

            // The indicator follows the local flag, so it stays visible from an accepted pull
            // until the key effect clears the flag.
            PullToRefreshBox(
                isRefreshing = pullToRefreshIsRefreshing,
                onRefresh = {
                    // A pull only refreshes after an error or once the default refresh is enabled again
                    if (contentUiState.value !is ErrorUiState && !refreshIsEnabled) {
                        // Rejected pull: only the indicator is animated away. No refresh is
                        // requested and neither flag changes.
                        scope.launch { pullToRefreshState.animateToHidden() }
                    } else {
                        // Accepted pull: sets the indicator flag, starts the cooldown by clearing
                        // refreshIsEnabled, then asks the holder to refresh.
                        pullToRefreshIsRefreshing = true
                        refreshIsEnabled = false
                        dashboardUiItem.value.onRefresh()
                    }
                },
                state = pullToRefreshState,
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        state = pullToRefreshState,
                        isRefreshing = pullToRefreshIsRefreshing,
                        modifier = Modifier.align(Alignment.TopCenter),
                        color = ColorPalette.accent
                    )
                }
            ) {
                // contentInsetsSides is read here, so showing or hiding a greeting row re-pads the
                // list. The items come in this order: status title, banner, dashboard sections,
                // discover sections, bottom spacer.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars.only(contentInsetsSides.value)),
                    state = scrollState,
                    contentPadding = PaddingValues(top = ThemeSpacing.listTopPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        EverythingIsOkTitleContent(
                            Modifier.padding(horizontal = ThemeSpacing.spacingMedium),
                            everythingIsOk
                        )
                    }
                    item {
                        PromotionBanner(banner)
                    }
                    dashboardSectionsContent(
                        contentUiState,
                        productPlan,
                        usageSection,
                        billTile,
                        balanceTile,
                        lastUpdated,
                        { refreshIsEnabled },
                        {
                            // A tap starts the same cooldown as a pull but leaves the pull
                            // indicator flag untouched.
                            refreshIsEnabled = false
                            dashboardUiItem.value.onRefresh()
                        }
                    )
                    // Discover items and upcoming activities are passed as current values, while
                    // the selection is passed as a State.
                    discoverSectionsContent(
                        discoverItems.value,
                        selectedDiscoverItem,
                        upcomingActivities.value,
                        discoverUiItem.value.onSeeAllClicked,
                        discoverUiItem.value.onItemClicked
                    )
                    item {
                        // Trailing space so the last discover section does not end flush with the
                        // bottom of the list.
                        Spacer(modifier = Modifier.height(ThemeSpacing.spacingLarge))
                    }
                }
            }
        }
    }
}

/**
 * Creates the sheet and list state, then places the dashboard under the bottom navigation scaffold
 * and a Material bottom sheet whose opening progress feeds the FAB, the scrim and the sheet shape.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DashboardScaffoldContent(
    dashboardUiItem: State<DashboardUiState>,
    discoverUiItem: State<DiscoverUiItem>,
    sheetContent: @Composable () -> Unit
) {
    // Starts collapsed. Every change is confirmed through handleCollapseAndReturn, which reports
    // moves to Collapsed and never refuses one.
    val sheetState = rememberBottomSheetState(
        BottomSheetValue.Collapsed,
        confirmStateChange = { handleCollapseAndReturn(dashboardUiItem, it) }
    )
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    val sheetOffset = dashboardUiItem.value.sheetOffsetStateFlow.collectAsStateWithLifecycle()
    val bottomNavigationItems = dashboardUiItem.value.bottomNavigationItemsStateFlow.collectAsStateWithLifecycle()

    // expandedProgress is 0 when the sheet is collapsed, and any other value shows the scrim.
    // Example: at 0.4 the scrim is visible and the FAB gets fraction 0.6, but it is not clickable
    // because the progress is not 0.
    val expandedProgress = bottomSheetFraction(bottomSheetScaffoldState, sheetOffset)
    val showScrim = remember(expandedProgress) { derivedStateOf { expandedProgress != 0f } }
    val scrollState = rememberLazyListState()

    // The back handler reports through onBottomSheetCollapsed. The effects share scrollState with
    // the list for scroll-to-top and use the navigation items as the key that opens or closes the
    // sheet.
    SetUpBackHandler(bottomSheetScaffoldState, dashboardUiItem.value.onBottomSheetCollapsed)
    SetUpLaunchedEffects(dashboardUiItem, bottomNavigationItems, bottomSheetScaffoldState, scrollState)

    // Everything inside, including the bottom navigation, is padded from the horizontal and bottom
    // system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ) {
        // Besides the items and the click callback, the navigation receives the sheet's expanded
        // flag and its progress.
        BottomNavigationScaffold(
            Modifier.align(Alignment.BottomCenter),
            bottomNavigationItems.value,
            bottomSheetScaffoldState.bottomSheetState.isExpanded,
            dashboardUiItem.value.onNavigationItemClicked,
            expandedProgress
        ) {
            // Sheet gestures are off and the peek height is 0 dp, so the collapsed sheet is not
            // visible and moves only through expand and collapse calls.
            BottomSheetScaffold(
                sheetContent = { BottomSheetContent(sheetContent) },
                modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
                scaffoldState = bottomSheetScaffoldState,
                floatingActionButton = {
                    FloatingActionButtonContent(
                        1 - expandedProgress,
                        FabBottomNavUiItem(false),
                        dashboardUiItem.value.onNavigationItemClicked,
                        expandedProgress == 0f
                    )
                },
                floatingActionButtonPosition = FabPosition.Center,
                sheetGesturesEnabled = false,
                sheetShape = BottomSheetShape(0.6f, 0.85f, progress = 1 - expandedProgress),
                sheetElevation = 0.dp,
                sheetPeekHeight = 0.dp
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                ) {
                    DashboardContent(dashboardUiItem, discoverUiItem, scrollState)
                    // Read here because stringResource is composable and cannot be called inside
                    // the non-composable semantics block.
                    val scrimDescription = stringResource(R.string.close_bottom_sheet)
                    AnimatedVisibility(
                        visible = showScrim.value,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // A tap on the scrim calls onBottomSheetCollapsed but does not call
                        // collapse on the sheet state here.
                        Box(
                            modifier = Modifier
                                .background(ColorPalette.scrim)
                                .fillMaxSize()
                                .clickableWithoutRipple(true, dashboardUiItem.value.onBottomSheetCollapsed)
                                .clearAndSetSemantics { contentDescription = scrimDescription }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Public entry point that passes its arguments straight to DashboardScaffoldContent.
 */
@Composable
fun DashboardScreen(
    dashboardUiItem: State<DashboardUiState>,
    discoverUiItem: State<DiscoverUiItem>,
    sheetContent: @Composable () -> Unit
) {
    DashboardScaffoldContent(dashboardUiItem, discoverUiItem, sheetContent)
}

/**
 * A row of an image and a one-line message, ellipsised when too long. The modifier goes to the
 * row, not the outer column, and focusable lets the row take focus. The image is a fifth of the
 * available width at aspect 2.8, about 80 by 28.6 dp with 400 dp available.
 */
@Composable
private fun EverythingIsOkTitleContent(
    modifier: Modifier = Modifier,
    greetingUiItem: State<EverythingIsOkUiItem>
) {
    Column {
        Row(
            modifier = modifier
                .focusable()
                .fillMaxWidth()
                .padding(bottom = ThemeSpacing.spacingMedium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.everything_is_ok),
                contentDescription = stringResource(R.string.everything_is_ok_image_description),
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .aspectRatio(2.8f)
            )
            Text(
                text = stringResource(id = greetingUiItem.value.messageRes),
                modifier = Modifier.padding(
                    start = ThemeSpacing.spacingMedium
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium)
            )
        }
    }
}

/**
 * Serves as confirmStateChange: calls onBottomSheetCollapsed when the target is Collapsed, and
 * returns true in every case, so no sheet change is refused.
 */
private fun handleCollapseAndReturn(dashboardUiItem: State<DashboardUiState>, it: BottomSheetValue): Boolean {
    if (it == BottomSheetValue.Collapsed) {
        dashboardUiItem.value.onBottomSheetCollapsed()
    }
    return true
}
