/*
 * Holds the one callback the FenbeZa activation UI calls to start activation.
 */
package jaltetra

data class FenbeZaActivationUiEvent(
    val activateFenbeZa: () -> Unit
)
