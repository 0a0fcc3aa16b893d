package evbevo

/**
 * Carries the values passed through updateSetUpInfo in EvteVoUiEvent.
 */
data class EvteVoSetUpInfo(
    val productOwnerMsisdn: String?,
    val preSelectedDigitalOption: String?,
    val isFromHistory: Boolean
)
