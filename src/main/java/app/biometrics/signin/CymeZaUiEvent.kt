package app.biometrics.signin

/**
 * Initialize callbacks let the screen acknowledge one-shot events after handling them.
 */
data class CymeZaUiEvent(
    val initializeOnGetBiometricsOtpSuccess: () -> Unit,
    val initializeCloseDialog: () -> Unit,
    val openRegisterBiometricsPolicy: (String) -> Unit
)
