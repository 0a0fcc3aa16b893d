/*
 * Pairs the screen state with the edited display name and mobile number text, held in Compose
 * mutable state. The checks compare that text with the values in a Default state's item.
 */
package personaldetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ui.composable.model.NavigationRequest
import ui.composable.model.ResourceProvider

data class PersonalDetailsUiStateHolder(
    val state: PersonalDetailsUiState,
    val isLoading: Boolean,
    val onEvent: PersonalDetailsUiEvent,
    val displayNameText: MutableState<String> = mutableStateOf(""),
    val mobileNumberText: MutableState<String> = mutableStateOf(""),
    val otpErrorState: ResourceProvider? = null,
    val navigationDestination: NavigationRequest? = null
) {
    val hasOtpError: Boolean
        get() = otpErrorState != null

    fun isValidDisplayName(text: String): Boolean {
        // Latin and Greek letters, digits, common punctuation and whitespace, 1 to 30 characters
        val regex =
            "[a-zA-ZΑ-Ωα-ωΰΐϊϋΪΫάέήίόύώΆΈΌΊΎΏ0-9\\\\\\/\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:€&quot;%&amp;!\\s]{1,30}"
        val patternExpression = Regex(regex)

        // matches needs the whole text to fit. The blank check then rejects whitespace-only input,
        // such as three spaces, which the character class alone accepts.
        return patternExpression.matches(text) && text.isBlank().not()
    }

    fun hasValidDisplayNameChange(): Boolean {
        // This is null when the state is not Default or has no item, so any valid text then counts
        // as a change.
        val currentDisplayName = (state as? PersonalDetailsUiState.Default)?.uiItem?.displayName
        return currentDisplayName != displayNameText.value && isValidDisplayName(displayNameText.value)
    }

    /**
     * The mobile number is treated the same way: with stored 91234567, typing 91234567 returns
     * false and 91234568 returns true.
     */
    fun hasValidMobileNumberChange(): Boolean {
        // Eight digits starting with 9
        return (Regex("^9\\d{7}$").matches(mobileNumberText.value)) &&
                (state as? PersonalDetailsUiState.Default)?.uiItem?.mobileNumber != mobileNumberText.value
    }
}
