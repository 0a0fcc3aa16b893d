/*
 * Asks the phone-number repository for the addon state of a country and source, logging any
 * exception and returning the initial state instead.
 */
package contactsearch

import addon.state.SelveTroState
import app.logging.Logger
import repository.PhoneNumberRepository

class ContactSearcher(private val repository: PhoneNumberRepository) {

    suspend fun search(
        localCountry: String,
        source: String
    ): SelveTroState {
        // Any failure of the lookup falls back to the initial state
        return try {
            repository.getAddonStatus(localCountry, source)
        } catch (exception: Exception) {
            // The log tag is this class's simple name.
            Logger.tagged(ContactSearcher::class.simpleName.toString()).d(exception)
            SelveTroState.Initial
        }
    }

    companion object
}
