/*
 * Lists what a screen can show: default, loading, retry, a message, a JCC error or a JCC result.
 * The base class holds onRetryClick, a no-op by default; only RetryState and JccErrorState pass a
 * caller's handler through.
 */
package ui.state

import Za.StringResIds
import app.navigation.GridPosition

sealed class ScreenState(
    val onRetryClick: () -> Unit = {},
) {
    data object DefaultState : ScreenState()

    data class LoadingState(
        val textRes: Int = StringResIds.loadingText,
    ) : ScreenState()

    // As plain classes, RetryState, MessageState and both Jcc states compare by identity.
    class RetryState(
        onRetryClick: () -> Unit
    ) : ScreenState(onRetryClick)

    class MessageState(val textRes: Int) : ScreenState()

    class JccErrorState(
        val jccErrorUiState: GridPosition,
        onRetryClick: () -> Unit = {},
    ) : ScreenState(onRetryClick)

    class JccResultState(
        val authorizationCode: String,
        val paymentId: String,
        val onJccResult: (Any?) -> Unit,
    ) : ScreenState()
}
