/*
 * Holds the latest LoyaltyBalanceState in a state flow that starts as Unavailable and is exposed
 * read-only as scope. emitItem pushes a new state and emit resets it to Unavailable.
 */
package app.loyalty2

import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import loyalty.LoyaltyBalanceState

class LoyaltyItemEmitter {

    companion object {
        @Volatile
        private var instance: LoyaltyItemEmitter? = null

        fun getInstance(): LoyaltyItemEmitter {
            return instance ?: synchronized(this) {
                LoyaltyItemEmitter().also { instance = it }
            }
        }
    }

    private val itemSource = MutableStateFlow<LoyaltyBalanceState>(LoyaltyBalanceState.Unavailable)
    /**
     * StateFlow drops a value equal to the current one, so collectors see no repeat emission.
     */
    val scope = itemSource.asStateFlow()

    suspend fun emit() = emitItem(LoyaltyBalanceState.Unavailable)


    suspend fun emitItem(item: LoyaltyBalanceState) {
        Logger.tagged(this::class.simpleName.toString()).i("Emitting loyalty item")
        itemSource.emit(item)
    }
}
