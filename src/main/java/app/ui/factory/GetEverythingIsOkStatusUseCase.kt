/*
 * A stateless check per call; it keeps only the provider reference between calls.
 */
package app.ui.factory

import inject.Provider
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import repository.PhoneNumberRepository

/**
 * Whether the dashboard can show everything as up to date: false while the device is offline. A null
 * status (the caller has none at hand) is read from the [provider]; an unknown one counts as OK.
 * ProviderFactory makes it over the product repository, which the status does not read, and
 * ProviderBinder sets the provider.
 */
class GetEverythingIsOkStatusUseCase(@Suppress("unused") phoneNumberRepository: PhoneNumberRepository) {
    lateinit var provider: Provider

    /**
     * For example, null with the provider at DISCONNECTED gives false, and any other status gives
     * true. The provider is read only for a null argument, and it must be set before that.
     */
    operator fun invoke(connectivityStatus: ConnectivityStatus?): Boolean =
        (connectivityStatus ?: provider.status.value) != ConnectivityStatus.DISCONNECTED
}
