/*
 * InProgress, Completed or Error, all singletons, so states compare by identity.
 */
package app.model

sealed class ProgressState {
    object InProgress : ProgressState()

    object Completed : ProgressState()

    object Error : ProgressState()
}
