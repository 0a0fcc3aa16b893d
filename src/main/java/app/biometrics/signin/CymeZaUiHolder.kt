/*
 * Pairs the current biometrics state with its callbacks; two optional Unit markers default to
 * null.
 */
package app.biometrics.signin

data class  CymeZaUiHolder(
    val cymeZaUiState: CymeZaUiState,
    val onEvent: CymeZaUiEvent,
    val onGetBiometricsOtpSuccess: Unit? = null,
    val closeDialog: Unit? = null
)
