/*
 * Gives the dependant list screen short names for what its state holder, event holder, states and
 * list items expose. Most are getters or one-line functions that forward to the holder's own
 * members. SelectDependantHeader turns the title into heading text, and
 * SelectDependantErrorActions picks the error state's callbacks. ScrollToSelectedDependantEffect
 * ties the list state to the chosen number, so that number's row is scrolled to and brought into
 * view.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import Za.Dimens
import app.analytics.AnalyticsEvent
import dependant.ui.selection.DependantUiItem
import dependant.ui.selection.SelectDependantDefaultUiEvent
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiEventHolder
import dependant.ui.selection.SelectDependantUiStateHolder
import dependant.ui.selection.SelectedDependantUiItem
import kotlinx.coroutines.flow.StateFlow
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

// The dependant list screen (SelectDependantScreen) reads its holder and states under these names.

val SelectDependantUiStateHolder.state: StateFlow<SelectDependantState> get() = selectDependantUiState

val SelectDependantUiStateHolder.header: SelectDependantHeader get() = SelectDependantHeader(title)

/** Where continuing with the parent's line goes: the parent's dependant selection. */
val SelectDependantUiStateHolder.parentDestination: NavigationRequest get() = buildNavigation()

/**
 * Returns the holder's own MutableState, so setting value here changes the holder's shouldClose.
 */
val SelectDependantUiStateHolder.closeRequested: MutableState<Boolean> get() = shouldClose

/** The screen's heading: the holder's title, read out as itself (the header's second argument is its description). */
class SelectDependantHeader(private val text: TextBuilder) {
    @Composable
    fun title(): String = text.build()

    /**
     * Always gives a string: the title's contentDescription, or the built title when that is null.
     */
    @Composable
    fun subtitle(): String? = text.contentDescription() ?: text.build()
}

/** The number the flow was opened for reaches the holder's owner number. */
fun SelectDependantUiEventHolder.onSubtitleReceived(productOwnerMsisdn: String) = updateProductOwnerMsisdn(productOwnerMsisdn)

fun SelectDependantUiEventHolder.onLoadingChanged(isFromHistory: Boolean) = updateFromHistory(isFromHistory)

fun SelectDependantUiEventHolder.onNavigationHandled() = initializeNavigationDestination()

fun SelectDependantUiEventHolder.onCloseHandled() = initializeOnCloseClick()

val SelectDependantState.DefaultState.melsaVikAction get() = melsaVikButtonUiStatus

val SelectDependantState.DefaultState.selectedDependantUiItem get() = selectedDependant

val SelectDependantState.DefaultState.actions: SelectDependantDefaultUiEvent get() = onEvent

fun SelectDependantDefaultUiEvent.trackEvent(event: AnalyticsEvent) = logAnalyticEvent(event)

fun SelectDependantDefaultUiEvent.onContinue(selected: SelectedDependantUiItem) = onContinueClick(selected)

/** The number to preselect once the list has loaded. */
fun SelectDependantDefaultUiEvent.onTitleReceived(preSelectedMsisdn: String) = setupPreSelectedPrepaidMsisdn(preSelectedMsisdn)

val SelectDependantState.ErrorState.canGoBack: Boolean get() = setToDefaultState

val SelectDependantState.ErrorState.message: TextBuilder? get() = subtitle

val SelectDependantState.ErrorState.imageRes: Int get() = Dimens.errorIcon

val SelectDependantState.ErrorState.buttonTextRes: Int get() = primaryButtonRes

/**
 * A new actions object is made on every read, holding the callbacks the state has at that moment.
 */
val SelectDependantState.ErrorState.actions: SelectDependantErrorActions get() = SelectDependantErrorActions(this)

/** The error state's actions: back to the list, and the retry where the state offers a second button. */
class SelectDependantErrorActions(state: SelectDependantState.ErrorState) {
    val onBack: () -> Unit = state.onEvent.onBackClickSetToDefault
    // The retry is the state's primary button handler, offered only when secondaryButtonRes is
    // set. With no second button this is null, so nothing is wired.
    val onSecondaryAction: (() -> Unit)? = state.onEvent.onPrimaryButtonClick.takeIf { state.secondaryButtonRes != null }
}

/**
 * True only while the row is both selected and showing its error. derivedStateOf reads the two
 * states again whenever either one changes.
 */
val DependantUiItem.isSelectedAndShowError: State<Boolean> get() = derivedStateOf { isSelected.value && showError.value }

/** The row's border: the selection's. */
val DependantUiItem.avatar get() = selectionIndicator

val DependantUiItem.contentDescription: TextBuilder? get() = supportingText

val DependantUiItem.phoneNumber: String get() = msisdn

@Composable
fun DependantUiItem.BottomContent() = BuildError()

val SelectedDependantUiItem.phoneNumber: String? get() = dependantMsisdn

val SelectedDependantUiItem.name: String? get() = dependantName

@Composable
internal fun TextBuilder.asString(): String = build()

/** Brings the chosen number's row into view when the choice changes. */
@Composable
internal fun ScrollToSelectedDependantEffect(
    items: List<DependantUiItem>,
    selected: SelectedDependantUiItem,
    requesters: List<BringIntoViewRequester>,
    listState: LazyListState,
) {
    // The keys are the list and the chosen number, so the effect restarts only when one of them
    // changes. A restart cancels any scroll still running.
    LaunchedEffect(items, selected.dependantMsisdn) {
        // indexOfFirst gives -1 when the chosen number is not in the list, for example when
        // dependantMsisdn is null, and then nothing scrolls.
        val index = items.indexOfFirst { it.msisdn == selected.dependantMsisdn }
        if (index >= 0) {
            // The title row comes before the numbers.
            listState.scrollToItem(index + 1)
            // requesters must line up with items by index and hold at least as many entries. The
            // scroll runs first so that the row is composed and its requester attached before
            // bringIntoView runs.
            requesters[index].bringIntoView()
        }
    }
}
