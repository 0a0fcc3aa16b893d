/*
 * Wraps TextFieldState with a fixed length cap. It exposes the current text as value and validity
 * as isEnabled. The caller supplies the validator and the error lookup.
 */
package Bp

import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

/**
 * A dependant's name as the edit-number screen takes it: at most [MAX_LENGTH] characters, valid by
 * [isNameValid], its error by [nameError].
 */
class ContactNameInputState(
    name: String,
    isNameValid: (String) -> Boolean,
    nameError: (String) -> ResourceProvider?,
) : TextFieldState(
    initialText = name,
    validator = isNameValid,
    errorFor = nameError,
    maxLength = MAX_LENGTH,
) {
    /** The name as typed. */
    val value: String get() = currentText

    /** Whether the name may be saved. */
    fun isEnabled() = isValid()

    companion object {
        // Passed to the superclass as maxLength, so every name field built from this class shares
        // it.
        const val MAX_LENGTH = 22
    }
}
