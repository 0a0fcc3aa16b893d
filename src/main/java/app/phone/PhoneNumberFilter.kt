/*
 * Reads the repository's sync state and keeps entries whose phoneNumber starts with one of three
 * literal prefixes; any exception yields an empty list.
 */
package app.phone

import app.logging.Logger
import repository.PhoneNumberRepository

class PhoneNumberFilter(private val repository: PhoneNumberRepository) {

    suspend fun filterPhoneNumbers() =
        try {
            repository.getSyncState().filter { it.phoneNumber.hasAllowedPrefix() }
        } catch (e: Exception) {
            Logger.tagged(PhoneNumberFilter::class.simpleName.toString()).d(e)
            // Failures and no matches both return an empty list.
            emptyList()
        }

    private fun String.hasAllowedPrefix() =
        startsWith("+3579") || startsWith("9") || startsWith("003579")

    companion object
}
