package app.model

/**
 * Three singleton states; a when over them needs no else branch.
 */
sealed class ContactState {
    object Idle : ContactState()

    object Loading : ContactState()

    object Error : ContactState()
}
