/*
 * The two user responses to a profile prompt: confirm or dismiss.
 */
package esim.profile.state

sealed class ProfileAction {
    object Confirm : ProfileAction()
    object Dismiss : ProfileAction()
}
