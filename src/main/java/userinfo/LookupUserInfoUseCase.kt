/*
 * Asks the settings repository whether the key has a value. An exception is logged at debug level
 * and read as false.
 */
package userinfo

import timber.log.Timber
import app.settings.SettingsRepository

class LookupUserInfoUseCase(
    private val repository: SettingsRepository
) {
    fun hasValue(key: String?): Boolean {
        return try {
            repository.hasValue(key)
        } catch (e: Exception) {
            Timber.tag(LookupUserInfoUseCase::class.java.simpleName).d(e)
            false
        }
    }
}
