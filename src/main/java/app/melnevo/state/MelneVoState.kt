package app.melnevo.state

import dialogs.ClickAction

/**
 * State of the plan usage card.
 */
sealed class MelneVoState {
    object Loading : MelneVoState()
    /**
     * Error is the only state that carries data: the retry action the error view invokes.
     */
    class Error(val onRetryClick: ClickAction) : MelneVoState()
    object Empty : MelneVoState()
    object Content : MelneVoState()
    object Hidden : MelneVoState()
}
