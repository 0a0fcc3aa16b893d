/*
 * Exposes read-only the ResultEmitter's state, which RefreshMelsaVikSubscriptionsUseCase fills
 * through emitResult.
 */
package net.landevan.meltalix.domain.topup.recurring.subscriptions

import emission.ResultEmitter
import kotlinx.coroutines.flow.StateFlow
import topup4.MelsaVikState

class GetMelsaVikSubscriptionsUseCase(private val resultEmitter: ResultEmitter) {
    fun getSubscriptions(): StateFlow<MelsaVikState> = resultEmitter.scope
}
