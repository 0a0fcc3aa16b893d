/*
 * Lists the states the web screen can be in: default, loading, or an error carrying an optional
 * code, an Int description and its buttons. The two objects print as "Default" and "Loading".
 */
package net.landevan.meltalix.ui.web.postlogin.model

import ui.composable.model.ErrorButtonsUiItem

sealed interface GenericPostLoginWebUiState {
    data object DefaultState : GenericPostLoginWebUiState {
        override fun toString(): String {
            return "Default"
        }
    }

    data object LoadingState : GenericPostLoginWebUiState {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class ErrorState(
        val errorCode : Int? = null,
        val description: Int,
        val errorButtonsUiItems: List<ErrorButtonsUiItem>,
    ) : GenericPostLoginWebUiState
}
