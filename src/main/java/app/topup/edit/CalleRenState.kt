package app.topup.edit

import topupedit.CalleRenRetryUiEvent

/**
 * isActionEnabled is true in the default and confirm-delete states and starts false in ErrorState.
 */
sealed class CalleRenState {
    abstract val isActionEnabled: Boolean

    data class DefaultState(val defaultEvent: CalleRenDefaultUiEvent) : CalleRenState() {
        override val isActionEnabled = true
    }
    data class ShowConfirmDeleteState(val event: CalleRenShowConfirmDeleteUiEvent, val dependantTitleUiModel: String) : CalleRenState() {
        override val isActionEnabled = true
    }
    data class ErrorState(val onEvent: CalleRenRetryUiEvent) : CalleRenState() {
        /**
         * The setter is private, so only ErrorState itself can change isActionEnabled.
         */
        override var isActionEnabled = false
            private set
    }
}
