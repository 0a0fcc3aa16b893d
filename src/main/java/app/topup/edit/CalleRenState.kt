package app.topup.edit

/**
 * isActionEnabled is true in the default and confirm-delete states and starts false in ErrorState.
 */
sealed class CalleRenState {
    abstract val isActionEnabled: Boolean

    data class DefaultState(val onEvent: CalleRenDefaultUiEvent) : CalleRenState() {
        override val isActionEnabled = true
    }
    data class ShowConfirmDeleteState(val onEvent: CalleRenShowConfirmDeleteUiEvent, val numberInfo: String) : CalleRenState() {
        override val isActionEnabled = true
    }
    data class ErrorState(val onEvent: CalleRenErrorUiEvent) : CalleRenState() {
        /**
         * The setter is private, so only ErrorState itself can change isActionEnabled.
         */
        override var isActionEnabled = false
            private set
    }
}
