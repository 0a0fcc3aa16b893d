package registration

import registrationscreen.RegistrationTypeActions

/** The registration type screen's one state: where its analytics events go. */
data class RegistrationTypeUiState(val analyticsProvider: RegistrationTypeActions)
