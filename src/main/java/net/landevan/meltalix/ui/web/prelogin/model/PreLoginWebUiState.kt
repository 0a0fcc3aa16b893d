/*
 * Models the three states of a pre-login web page, with toString overrides giving short
 * log-friendly names.
 */
package net.landevan.meltalix.ui.web.prelogin.model

sealed interface PreLoginWebUiState {
    data object DefaultState : PreLoginWebUiState {
        override fun toString(): String = "Default"
    }

    /**
     * A null errorCode prints as Error(errorCode=null).
     */
    data class ErrorState(val errorCode: Int?) : PreLoginWebUiState {
        override fun toString(): String = "Error(errorCode=$errorCode)"
    }

    data object LoadingState : PreLoginWebUiState {
        override fun toString(): String = "Loading"
    }
}
