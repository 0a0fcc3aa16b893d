/*
 * Gives callers the repository's dashboard stream as a StateFlow of PaymentState. Only an
 * Exception thrown while the flow is being obtained is caught; it is logged and replaced by a flow
 * that holds one fixed value.
 */
package domain.usecase

import app.logging.Logger
import app.model.PaymentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.PhoneNumberRepository

class GetDashboardUseCase(private val repository: PhoneNumberRepository) {

    operator fun invoke() : StateFlow<PaymentState?> = try {
        repository.observeDashboard()
    } catch (e: Exception) {
        Logger.tagged(GetDashboardUseCase::class.simpleName.toString())
            .d(e)

        // Fall back to a fixed state that depends on whether a salutation is available
        MutableStateFlow<PaymentState?>(
            if (!repository.isDashboardReady()) {
                // A dashboard that is not ready yields Failed, and a ready one yields Pending.
                PaymentState.Failed
            } else {
                PaymentState.Pending
            }
        ).asStateFlow()
    }

}
