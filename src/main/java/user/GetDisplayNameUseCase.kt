package user

import app.model.DashboardSuccess
import repository.PhoneNumberRepository

/** The customer's display name as the loaded dashboard gives it; empty before it has loaded. */
class GetDisplayNameUseCase(private val repository: PhoneNumberRepository) {
    /**
     * Reads the dashboard's current value once rather than collecting it. Any value other than
     * DashboardSuccess, or a null name, gives an empty string.
     */
    fun getDisplayName(): String =
        (repository.observeDashboard().value as? DashboardSuccess)?.dashboardItem?.displayName.orEmpty()
}
