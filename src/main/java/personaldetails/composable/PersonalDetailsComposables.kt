package personaldetails.composable

import androidx.compose.ui.platform.n1_2
import app.state.MutableStateHolder
import personaldetails.state.DisplayNameField
import personaldetails.PersonalDetailsUiState
import personaldetails.PersonalDetailsUiStateHolder

object PersonalDetailsComposables {
    internal suspend fun SaveNameEffect(
        nameField: DisplayNameField,
        keyboard: n1_2,
        uiState: PersonalDetailsUiState.Default,
        stateHolder: MutableStateHolder
    ) {
        // Saving waits for the name field and keyboard to settle first, so the callback sees the
        // final state.
        waitUntilStable(nameField, keyboard)
        // The value passed to onSaved comes from the email state in the holder, not from
        // nameField.
        uiState.onEvent.onSaved.invoke(getEmailState(stateHolder).state)
    }

    internal suspend fun DismissNameEffect(
        nameField: DisplayNameField,
        keyboard: n1_2,
        uiState: PersonalDetailsUiState.Default
    ) {
        // Same wait as saving, so dismissal never fires while the name field or keyboard is still
        // changing.
        waitUntilStable(nameField, keyboard)
        uiState.onEvent.onDismissed.invoke()
    }

    /**
     * Wraps the holder's check as a plain function, so it can be passed wherever a (String) ->
     * Boolean predicate is expected.
     */
    class DisplayNameValidator(private val holder: PersonalDetailsUiStateHolder) : (String) -> Boolean {
        override fun invoke(displayName: String): Boolean = holder.isDisplayNameValid(displayName)
    }
}
