/*
 * Two singleton states, Loading or Idle, compared by identity because each is an object.
 */
package app.model

sealed class LoadState {
    object Loading : LoadState()

    object Idle : LoadState()
}
