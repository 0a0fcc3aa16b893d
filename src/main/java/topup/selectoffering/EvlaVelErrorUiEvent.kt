package topup.selectoffering

/** The catalog's error view: retrying loads the catalog again. */
data class EvlaVelErrorUiEvent(val onRetryClick: () -> Unit)
