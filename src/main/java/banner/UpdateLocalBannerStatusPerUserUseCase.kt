/*
 * Removes the stored setting under the given banner name from the local settings repository;
 * through invoke, callers can use the use case as a function.
 */
package banner

import app.settings.LocalSettingsRepository

/**
 * Turns one per-user banner off (NEXT_BILL, CLEAR_OUTSTANDING_BILLS, VIEW_ADDED_SERVICES); the
 * stored flags keep it off, and an unknown name changes nothing.
 */
class UpdateLocalBannerStatusPerUserUseCase(private val repository: LocalSettingsRepository) {
    fun updateBannerStatus(banner: String) {
        repository.remove(banner)
    }

    operator fun invoke(banner: String) = updateBannerStatus(banner)
}
