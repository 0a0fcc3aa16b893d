/*
 * Models each eSIM download error shown to the user as a sealed set of states. Each state fixes a
 * code title and a message resource, while the caller supplies the buttons. A consumer can match
 * exhaustively on the subclasses, read title and text from the base, and render
 * errorButtonsUiItems. Several profile-status errors share one message resource and differ only in
 * their code.
 */
package esim.ui

import Za.StringResIds
import util.model.TextBuilder
import ui.composable.model.ErrorButtonsUiItem as ErrorButtonsUiItems

/**
 * Subclasses pass the same code string both as title and as the single format argument of the
 * message, so DownloadProfile gets title "0x2" and resource arguments ["0x2"].
 */
sealed class ErrorUiState(val title: String = "", val text: TextBuilder) {
    abstract val errorButtonsUiItems: List<ErrorButtonsUiItems>

    /**
     * Data-class equality, hashCode and copy cover only the buttons list, because title and text
     * live in the base constructor, so two instances of one subclass with equal buttons are equal.
     */
    data class MandatoryArgNotAvailable(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x0", TextBuilder.ResourceText(StringResIds.download_esim_error_textview_no_aarguments, arrayOf("0x0")))

    data class Authentication(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x1", TextBuilder.ResourceText(StringResIds.download_esim_error_textview_default, arrayOf("0x1")))

    data class DownloadProfile(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x2", TextBuilder.ResourceText(StringResIds.download_esim_error_download_no_available, arrayOf("0x2")))

    data class GetActivationCode(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x3", TextBuilder.ResourceText(StringResIds.download_esim_error_activation_code_not_available, arrayOf("0x3")))

    data class ProfileStatusDeleted(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x4", TextBuilder.ResourceText(StringResIds.download_esim_error_profile, arrayOf("0x4")))

    data class ProfileStatusFailed(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x5", TextBuilder.ResourceText(StringResIds.download_esim_error_profile, arrayOf("0x5")))

    data class ProfileStatusNotAvailable(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x6", TextBuilder.ResourceText(StringResIds.download_esim_error_profile, arrayOf("0x6")))

    data class ProfileStatusProgressNotAvailable(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x7", TextBuilder.ResourceText(StringResIds.download_esim_error_profile, arrayOf("0x7")))

    data class ProfileStatusActivationCodeNotAvailable(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x8", TextBuilder.ResourceText(StringResIds.download_esim_error_activation_code_not_available, arrayOf("0x8")))

    data class ProfileStatusNoInternetConnection(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState("0x9", TextBuilder.ResourceText(StringResIds.download_esim_error_no_internet_connection, arrayOf("0x9")))

    /**
     * Keeps the default empty title and passes no format arguments, unlike the coded states.
     */
    data class ActivateDXL(
        override val errorButtonsUiItems: List<ErrorButtonsUiItems>
    ): ErrorUiState(text = TextBuilder.ResourceText(StringResIds.download_esim_error_activate_dxl))

    companion object
}
