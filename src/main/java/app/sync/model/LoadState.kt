/*
 * Three-step loading state: idle, active or finished, each a singleton object.
 */
package app.sync.model

sealed class LoadState {
    object IdleLoadState : LoadState()
    object ActiveLoadState : LoadState()
    object FinishedLoadState : LoadState()
}
