/*
 * Renders a dialog-style screen for picking a dependant from a list, and passes host inputs and
 * one-shot requests between the host and a state holder. The public entry point first runs side
 * effects, then draws the content. The content collects the holder's state flow and switches
 * between an error view and the default list view. The default view keeps one focus requester and
 * one bring-into-view requester per dependant, matched by index to the item list. Navigation and
 * close requests are read from holder fields, handed to the host callbacks, and then reported back
 * through the event holder as handled.
 */
package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.R
import app.accessibility.toAccessibleText
import app.analytics.AnalyticsEvent
import app.animation.NavigationDestination
import app.navigation.action.ActionDestination
import app.resources3.StringResources
import components.IconSizes
import controls.LoadingContainer
import app.ui.components.listitem.ListItemCard
import app.ui.dependant.add.AddDependantDestination
import app.ui.error.ErrorContent
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeSpacing
import app.ui.topup.destination.DependantTopUpDestination
import dependant.ui.selection.DependantUiItem
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import dialogs.DialogHeader
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ui.topup.composable.MelsaVikBanner
import ui.topup.composable.SelectDependantFooter
import ui.topup.composable.SelectedDependantCard
import ui.topup.composable.addMobileNumberRibbonTile

@Composable
fun SelectDependantScreen(
    uiState: State<SelectDependantUiStateHolder>,
    title: String?,
    subtitle: String?,
    isLoading: Boolean,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (Any) -> Unit,
) {
    // The title, subtitle and loading flag from the host reach the holder only through these
    // effects; the content below reads them back from the holder, not from the parameters.
    SelectDependantSideEffects(
        uiState,
        title,
        subtitle,
        isLoading,
        onCloseClick,
        onNavigate
    )
    SelectDependantContent(uiState, onNavigate, onCloseClick, onParentNavigate)
}

@Composable
private fun SelectDependantContent(
    uiState: State<SelectDependantUiStateHolder>,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (Any) -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only observed while the owner is at
    // least started.
    val screenState by uiState.value.state.collectAsStateWithLifecycle()
    // The spinner is driven by the holder's own loading value; the isLoading parameter only
    // reaches it through the side effects.
    LoadingContainer(Modifier.fillMaxWidth(), uiState.value.isLoading.value) { contentModifier ->
        Column(modifier = contentModifier) {
            DialogHeader(
                uiState.value.header.title(),
                uiState.value.header.subtitle(),
                onCloseClick = onCloseClick,
            )
            when (val current = screenState) {
                is SelectDependantState.ErrorState -> {
                    // System back is intercepted only when the state allows going back; otherwise
                    // the press goes to whatever handles back next.
                    BackHandler(enabled = current.canGoBack) {
                        current.actions.onBack()
                    }
                    // The scroll modifier keeps long error text and the buttons reachable on small
                    // screens inside the dialog.
                    ErrorContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        title = stringResource(R.string.select_dependant_error_title),
                        message = current.message?.asString(),
                        imageRes = current.imageRes,
                        buttonTextRes = current.buttonTextRes,
                        onSecondaryClick = current.actions.onSecondaryAction,
                        onButtonClick = {
                            // Going back takes priority over closing the screen when it is possible
                            if (current.canGoBack) {
                                current.actions.onBack()
                            } else {
                                onCloseClick()
                            }
                        },
                    )
                }

                is SelectDependantState.DefaultState -> {
                    // The parent destination is read from uiState when the click happens, so a
                    // replaced holder's current value is used.
                    SelectDependantDefault(
                        modifier = contentModifier,
                        state = current,
                        onNavigate = onNavigate,
                        onParentNavigate = onParentNavigate,
                        onNavigateToParent = { onParentNavigate(uiState.value.parentDestination) },
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SelectDependantDefault(
    modifier: Modifier,
    state: SelectDependantState.DefaultState,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (Any) -> Unit,
    onNavigateToParent: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Both requester lists are rebuilt whenever the item list changes by equality, so their sizes
    // always equal the item count and the index lookups in the item builder stay in range.
    val focusRequesters = remember(state.dependantUiItems) {
        state.dependantUiItems.map { FocusRequester() }
    }
    val bringIntoViewRequesters = remember(state.dependantUiItems) {
        state.dependantUiItems.map { BringIntoViewRequester() }
    }
    // The list state is remembered outside the item keys, so the scroll position survives list
    // updates and is shared with the scroll-to-selected effect.
    val listState = rememberLazyListState()
    Column(
        modifier = modifier.padding(
            start = ThemeSpacing.content,
            end = ThemeSpacing.content,
            bottom = ThemeSpacing.bottom,
        )
    ) {
        // The banner appears only when an action is present; its click ignores the callback
        // argument and branches on the captured action instead.
        val melsaVikAction = state.melsaVikAction.value
        if (melsaVikAction != null) {
            MelsaVikBanner(
                Modifier.padding(bottom = ThemeSpacing.content),
                melsaVikAction,
            ) { _ ->
                when (melsaVikAction) {
                    MelsaVikAction.ManageMelsaVik -> {
                        // Managing goes through parent navigation with a fixed action id and sends
                        // no analytics event.
                        onParentNavigate(ActionDestination(R.id.action_recurring_top_up))
                    }

                    MelsaVikAction.SetMelsaVik -> {
                        // Setting tracks the selection first, then navigates to the holder's
                        // parent destination.
                        state.actions.trackEvent(AnalyticsEvent.MelsaVikSelected())
                        onNavigateToParent()
                    }
                }
            }
        }

        val selectedDependant = state.selectedDependantUiItem.value
        if (selectedDependant != null) {
            SelectedDependantCard(
                Modifier.padding(bottom = ThemeSpacing.content),
                selectedDependant,
            ) {
                // The destination is built from the clicked item passed to the callback, not from
                // the captured selectedDependant.
                onNavigate(DependantTopUpDestination(it.phoneNumber, it.name))
            }
            // This effect is composed only while a selection exists, so it leaves composition when
            // the selection is cleared.
            ScrollToSelectedDependantEffect(
                state.dependantUiItems,
                selectedDependant,
                bringIntoViewRequesters,
                listState,
            )
        }

        HorizontalDivider(color = ThemeColors.divider)

        // Weight without fill lets the list shrink to its content but never take more than the
        // space left, which keeps the footer below it on screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            state = listState,
            contentPadding = PaddingValues(top = ThemeSpacing.listTop, bottom = ThemeSpacing.listBottom),
            verticalArrangement = Arrangement.spacedBy(ThemeSpacing.content),
        ) {
            // The title is the first list row, so the dependant at index i sits at list position i
            // + 1.
            item(key = "title") {
                Text(
                    text = StringResources.dependantsTitleText(),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Stable keys tie each row's composition to its dependant when the list reorders; the
            // single content type lets rows reuse compositions.
            itemsIndexed(
                items = state.dependantUiItems,
                key = { _, item -> item.key },
                contentType = { _, _ -> "dependants" },
            ) { index, item ->
                DependantItem(
                    item = item,
                    onNavigate = {
                        if (!it.isSelectedAndShowError.value) {
                            // Focus moves to the clicked card only when it is not already selected
                            // and showing an error; the click is forwarded to the actions in both
                            // cases.
                            focusRequesters[index].requestFocus()
                        }
                        state.actions.onDependantClick(it)
                    },
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequesters[index])
                        .focusRequester(focusRequesters[index])
                        .focusable()
                        .onSizeChanged {
                            // Keep the selected dependant visible whenever its size changes
                            if (item.isSelected.value) {
                                // onSizeChanged runs during layout, not in a coroutine, so the
                                // suspending bringIntoView call is launched in the remembered
                                // scope.
                                scope.launch {
                                    bringIntoViewRequesters[index].bringIntoView()
                                }
                            }
                        },
                )
            }
            // The add-number tile replaces the empty list; when dependants exist, adding is
            // offered through the footer instead.
            if (state.dependantUiItems.isEmpty()) {
                item(key = "add_mobile") {
                    addMobileNumberRibbonTile(
                        onClick = { onNavigate(AddDependantDestination()) },
                    )
                }
            }
        }

        // The footer receives lambdas, so canContinue and list emptiness are read when the footer
        // evaluates them rather than once here.
        SelectDependantFooter(
            { state.canContinue },
            { state.dependantUiItems.isNotEmpty() },
            { onNavigate(AddDependantDestination()) },
            {
                // Continue re-reads the selection at click time and does nothing if it has been
                // cleared.
                val selected = state.selectedDependantUiItem.value
                if (selected != null) {
                    state.actions.onContinue(selected)
                }
            },
            Modifier.padding(top = ThemeSpacing.itemGap),
        )
    }
}

@Composable
private fun SelectDependantSideEffects(
    uiState: State<SelectDependantUiStateHolder>,
    title: String?,
    subtitle: String?,
    isLoading: Boolean,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // The lifecycle is both the effect key and the collection gate, so a new owner restarts both
    // collectors.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The effect reruns for each distinct title, ignores null, and delivers the title only if the
    // state is DefaultState at that moment; a title that arrives during the error state is dropped
    // until the title changes again.
    LaunchedEffect(title) {
        if (title == null) return@LaunchedEffect
        val defaultState = uiState.value.state.value as? SelectDependantState.DefaultState
            ?: return@LaunchedEffect
        defaultState.actions.onTitleReceived(title)
    }

    // Unlike the title, the subtitle goes to the event holder whatever the current state is.
    LaunchedEffect(subtitle) {
        if (subtitle != null) {
            uiState.value.selectDependantUiEventHolder.onSubtitleReceived(subtitle)
        }
    }

    // This also runs on first composition, so the holder gets the initial loading value as well as
    // later changes.
    LaunchedEffect(isLoading) {
        uiState.value.selectDependantUiEventHolder.onLoadingChanged(isLoading)
    }

    // rememberUpdatedState lets the long-running collector call the latest callback without being
    // restarted.
    val currentOnNavigate by rememberUpdatedState(onNavigate)
    LaunchedEffect(lifecycle) {
        // snapshotFlow reads uiState.value again each time, so a replaced holder is observed too.
        // Collection stops below the started state and restarts on return, and snapshotFlow then
        // re-emits the current value, so a destination set while stopped and not yet handled is
        // still navigated to.
        snapshotFlow { uiState.value.navigationDestination }
            .filter { it != null }
            .flowWithLifecycle(lifecycle)
            .collect { destination ->
                if (destination != null) {
                    currentOnNavigate(destination)
                    // snapshotFlow emits only when the value differs from the last one, so the
                    // same destination set twice in a row with no change between would navigate
                    // once.
                    uiState.value.selectDependantUiEventHolder.onNavigationHandled()
                }
            }
    }

    val currentOnCloseClick by rememberUpdatedState(onCloseClick)
    LaunchedEffect(lifecycle) {
        // Only true values pass, so a reset to false after handling triggers nothing.
        snapshotFlow { uiState.value.closeRequested.value }
            .filter { it }
            .flowWithLifecycle(lifecycle)
            .collect { shouldClose ->
                if (shouldClose) {
                    // The host closes first, then the holder is told the request was handled, in
                    // the same order as navigation.
                    currentOnCloseClick()
                    uiState.value.selectDependantUiEventHolder.onCloseHandled()
                }
            }
    }
}

@Composable
private fun DependantItem(
    item: DependantUiItem,
    onNavigate: (DependantUiItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Merging descendants makes the card's texts one accessibility node, apart from children
        // that clear their own semantics.
        val cardModifier = Modifier.semantics(mergeDescendants = true) {}
        // A null description is passed through as is, and the card receives no explicit
        // description.
        val contentDescription = item.contentDescription?.asString()
        ListItemCard(
            item.avatar,
            cardModifier,
            contentDescription,
            onClick = { onNavigate(item) },
        ) {
            Row(
                modifier = Modifier.padding(ThemeSpacing.content),
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.itemGap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative and removed from the semantics tree.
                Icon(
                    painter = painterResource(R.drawable.ic_dependant),
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSizes.regular)
                        .clearAndSetSemantics {},
                )
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = item.name,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onSurface
                        ),
                    )
                    Text(
                        text = item.phoneNumber,
                        modifier = Modifier.clearAndSetSemantics {
                            // The visible number's semantics are replaced, so screen readers read
                            // the toAccessibleText form instead of the raw string.
                            this.contentDescription = item.phoneNumber.toAccessibleText()
                        },
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface
                        ),
                    )
                }
            }
        }
        // The item supplies its own content below the card, inside the same column, so it shares
        // the row's focus, bring-into-view and size-change modifiers.
        item.BottomContent()
    }
}
