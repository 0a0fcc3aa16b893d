package app.model

/**
 * Two singleton states; a when over them needs no else branch.
 */
sealed class ProgressState {
    object Loading : ProgressState()

    object Done : ProgressState()
}
