/*
 * Asks the repository to load the dashboard with the injected use case's expiry time as a string,
 * or null when that time is null.
 */
package domain.usecase

import app.logging.Logger
import app.product.GetExpiryTimeUseCase
import repository.PhoneNumberRepository

class RefreshDashboardUseCase(
    private val repository: PhoneNumberRepository,
    private val getSelectedProductIdUseCase : GetExpiryTimeUseCase
)
{
    suspend operator fun invoke() {
        try {
            val productId = getSelectedProductIdUseCase.getExpiryTime()
            val finalValue = productId?.toString()
            return repository.loadDashboard(finalValue)
        }catch (e:Exception){
            Logger.tagged(RefreshDashboardUseCase::class.simpleName.toString())
                .d(e)
        }
    }
}
