/*
 * Gives the kind and code screens their own names for EvteVoUiState's members and event handlers,
 * plus a few derived texts. Each extension property is worked out again on every access: actions
 * builds a new EvteVoActions from onEvent each time, and selectedTopUpType calls
 * getSelectedTopUpType on each read.
 */
package evtevo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.R
import app.voucher.VoucherStatus
import evbevo.DigitalOption
import evbevo.EvteVoUiEvent
import evbevo.EvteVoUiState
import evbevo.TopUpType
import util.model.TextBuilder
import Za.StringResIds

/** The step's handlers under the names the kind and code screens call them by. */
class EvteVoActions(event: EvteVoUiEvent) {
    val onSetup = event.updateSetUpInfo
    val onNavigationHandled = event.initializeDestination
    val onTypeSelect = event.onTopUpTypeClick
    val onDigitalItemSelect = event.onDigitalItemClick
    val onCodeTextChange = event.onCodeTextChange
    val onCodeAccessibilityEvent = event.onCodeValidateChange
    val onContinueClick = event.onContinueClick
}

// The state's members under the names the screens read them by.
val EvteVoUiState.actions: EvteVoActions get() = EvteVoActions(onEvent)
val EvteVoUiState.showProgress: MutableState<Boolean> get() = isLoading
val EvteVoUiState.header: TextBuilder get() = title
val EvteVoUiState.footerTitle: TextBuilder? get() = dependantTitle
val EvteVoUiState.selectedTopUpType: TopUpType? get() = getSelectedTopUpType()

/** The continue button's text: a code is submitted at once, a kind goes on to the amounts. */
val TopUpType.buttonText: TextBuilder
    get() = when (this) {
        is TopUpType.Code -> TextBuilder.ResourceText(R.string.submit)
        is TopUpType.Digital -> TextBuilder.ResourceText(StringResIds.continueLabel)
    }

val DigitalOption.contentDescriptionRes: Int get() = subtitleRes
val VoucherStatus.message: TextBuilder get() = text

/**
 * Uses the text's own content description when it has one, else the shown text.
 */
@Composable
fun TextBuilder.buildContentDescription(): String = contentDescription() ?: build()

@Composable
internal fun TextBuilder.asString(): String = build()
