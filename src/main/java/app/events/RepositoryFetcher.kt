/*
 * Exposes the repository's dashboard state flow; if obtaining it throws, the exception is
 * debug-logged and a flow fixed at Loading is returned.
 */
package app.events

import app.logging.Logger
import repository.PhoneNumberRepository
import dashboard.state.DashboardUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RepositoryFetcher(private val repository: PhoneNumberRepository){
 fun load(): StateFlow<DashboardUiState> = try {
     repository.observeDashboardInfo()
} catch (ex: Exception) {
    Logger
        .tagged(RepositoryFetcher::class.simpleName.toString())
        .d(ex)

    // Read-only view, so callers cannot change the fallback.
    MutableStateFlow<DashboardUiState>(DashboardUiState.Loading)
        .asStateFlow()
}

}
