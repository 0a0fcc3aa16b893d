/*
 * Each refresh writes a sequence of states into the ResultEmitter that readers observe. Loading
 * goes first, then either the mapped subscriptions in the stored language or Failed. The
 * repository call and the mapper run inside one try block, so either one failing gives the same
 * outcome.
 */
package net.landevan.meltalix.domain.topup.recurring.subscriptions

import app.logging.Logger
import domain.RecurringTopUpRepository
import emission.ResultEmitter
import melsavik.MelsaVikSubscriptionMapper
import settings.LocalSettingsDataSource
import topup4.MelsaVikState

/** Loads the recurring top-up subscriptions into the shared [ResultEmitter]. */
class RefreshMelsaVikSubscriptionsUseCase internal constructor(
    private val repository: RecurringTopUpRepository,
    private val melsaVikSubscriptionMapper: MelsaVikSubscriptionMapper,
    private val resultEmitter: ResultEmitter,
    private val localSettingsDataSource: LocalSettingsDataSource,
) {
    suspend fun refresh() {
        // Loading goes out before the repository call, so observers see it while the fetch runs.
        resultEmitter.emitResult(MelsaVikState.Loading)
        val state = try {
            melsaVikSubscriptionMapper.mapResponse(repository.getSubscriptions(), localSettingsDataSource.language)
        } catch (e: Exception) {
            Logger.tagged(RefreshMelsaVikSubscriptionsUseCase::class.simpleName.toString()).d(e)
            MelsaVikState.Failed
        }
        // Exactly one final state follows Loading: the mapped result or Failed.
        resultEmitter.emitResult(state)
    }
}
