/*
 * Models the eSIM screen as a sealed set of states that share progress, pin and email fields; only
 * the two error states are dismissible.
 */
package esim.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ui.composable.model.ErrorButtonsUiItem

/**
 * Each default builds a new mutableStateOf(""), so states created without arguments never share
 * pin or email holders.
 */
sealed class EsimUiState(
    val progress: Float = 0f,
    val pin: MutableState<String> = mutableStateOf(""),
    val email: MutableState<String> = mutableStateOf(""),
) {
    abstract val isDismissible: Boolean

    data object Loading : EsimUiState() {
        override val isDismissible = false
    }

    data class InProgress(
        private val value: Float,
        private val inProgressESimPin: MutableState<String>,
        private val inProgressESimEmail: MutableState<String>,
    ) : EsimUiState(value, inProgressESimPin, inProgressESimEmail) {
        override val isDismissible = false
    }

    /**
     * Completed fixes progress at 1f and passes its own pin and email holders to the base.
     */
    data class Completed(
        private val completedESimPin: MutableState<String>,
        private val completedESimEmail: MutableState<String>,
    ) : EsimUiState(1f, completedESimPin, completedESimEmail) {
        override val isDismissible = false
    }

    /**
     * Error states take the base defaults, so progress is 0f and pin and email start empty.
     */
    data class Error(
        val errorStatus: ErrorUiState,
        val invoiceId: String?,
    ) : EsimUiState() {
        override val isDismissible = true
    }

    data class ActivateBusinessError(
        val errorButtonsUiItems: List<ErrorButtonsUiItem>,
        val businessError: String?,
        val invoiceId: String?,
    ) : EsimUiState() {
        override val isDismissible = true
    }
}
