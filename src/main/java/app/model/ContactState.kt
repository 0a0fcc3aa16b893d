/*
 * Sealed set of three singleton contact states, so a when over them needs no else.
 */
package app.model

sealed class ContactState {
    object Unknown : ContactState()

    object Loaded : ContactState()

    object Error : ContactState()
}
