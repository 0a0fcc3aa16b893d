package net.landevan.meltalix.ui.web.postlogin.model

sealed interface GenericPostLoginWebUiState {
    data object Default : GenericPostLoginWebUiState {
        /**
         * Fixed text so logged state names stay stable.
         */
        override fun toString(): String {
            return "Default"
        }
    }

    data object Loading : GenericPostLoginWebUiState {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * description holds an Int, like urlPathRes a resource-style id, not text; errorCode is
     * optional.
     */
    data class Error(
        val errorCode : Int? = null,
        val description: Int,
        val errorButtonsUiItems: List<ErrorUIItem.ErrorButtonUIItem>,
    ) : GenericPostLoginWebUiState
}
