/*
 * Asks the repository to load the invoicing channel and falls back to IdleLoadState after logging
 * any thrown Exception. It always requests PaperChannelType, because execute takes no argument.
 */
package app.sync

import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.InvoicingChannelType
import app.sync.model.LoadState
import app.sync.model.LoadState.IdleLoadState

class LoadInvoicingChannelUseCase(private val repository: SettingsRepository) {

    suspend fun execute(): LoadState {
        return try {
            repository.loadInvoicingChannel(InvoicingChannelType.PaperChannelType)
        } catch (ex: Exception) {
            Logger.tagged(tag = LoadInvoicingChannelUseCase::class.simpleName.toString())
                .d(ex)
            IdleLoadState
        }
    }

}
