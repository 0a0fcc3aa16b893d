package app.topup.edit

import topupedit.CalleRenRetryUiEvent

/**
 * isActionEnabled is true in the default and confirm-delete states and starts false in ErrorState.
 */
sealed class CalleRenState {
    abstract val isActionEnabled: Boolean

    data class DefaultState(val defaultEvent: CalleRenDefaultUiEvent) : CalleRenState() {
        override val isActionEnabled = true

        /** The screen's name for the save and delete callbacks. */
        val actions: CalleRenDefaultUiEvent get() = defaultEvent
    }
    data class ShowConfirmDeleteState(val event: CalleRenShowConfirmDeleteUiEvent, val dependantTitleUiModel: String) : CalleRenState() {
        override val isActionEnabled = true

        /** The screen's names for the confirmation's callbacks and for the number it names. */
        val actions: CalleRenShowConfirmDeleteUiEvent get() = event
        val numberInfo: String get() = dependantTitleUiModel
    }
    data class ErrorState(val onEvent: CalleRenRetryUiEvent) : CalleRenState() {
        /** The screen's name for the retry callback. */
        val actions: CalleRenRetryUiEvent get() = onEvent

        /**
         * The setter is private, so only ErrorState itself can change isActionEnabled.
         */
        override var isActionEnabled = false
            private set
    }
}
