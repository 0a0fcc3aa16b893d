/*
 * Polls the repository for an eSIM profile's status and turns each response into OperationState
 * values emitted to a flow collector. observeProfileStatus wraps pollProfileStatus in a cold flow.
 * Each call of pollProfileStatus fetches once and emits progress. It then either clears the stored
 * ICCID for the product and emits a final state, or waits and calls itself again. It re-polls
 * after 5 seconds while error code B or C meets a lost connection, and after 3 seconds while the
 * journey is neither completed nor at progress 75 or above.
 */
package app.esim.activation2

import esim.profile.state.ErrorCode
import esim.profile.state.OperationState
import esim.profile.state.ProfileStatus
import esim.profile.state.SmdpIccidStatus
import esim.repository.ESimRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import network.ConnectivityBroadcast
import app.logging.Logger

class ESimStatusPoller(
    private val repository: ESimRepository,
    private val networkStatusBroadcast: ConnectivityBroadcast
) {

    /**
     * As an extension on FlowCollector, every emit here, including those from the recursive
     * re-polls, goes to the same collector.
     */
    suspend fun FlowCollector<OperationState>.pollProfileStatus(
        iccid: String?,
        productId: String?
    ) {
        val result = repository.getProfileStatus(iccid, productId)
        // A null response ends polling without clearing the stored ICCID.
        if (result == null) {
            emit(OperationState.NotAvailable)
            return
        }

        val progress = result.progress
        if (progress != null) {
            // Progress is divided by 100 before it is emitted, so a reported 80 is passed on as 80
            // divided by 100.
            emit(OperationState.InProgress(progress / 100))
        }

        val isEsimJourneyCompleted =
            (result.status is ProfileStatus.Downloading || result.status is ProfileStatus.Available ||
                    result.smdpIccidStatus is SmdpIccidStatus.Expired)

        val isEsimInProgress = progress != null && progress >= 75f

        val sharedErrorCodes =
            result.errorCode is ErrorCode.ErrorCodeC || result.errorCode is ErrorCode.ErrorCodeB

        // This check runs before the progress branch, so while it holds no final state is emitted
        // and the ICCID is kept.
        if (sharedErrorCodes && networkStatusBroadcast.status.value != ConnectivityStatus.CONNECTED) {
            Logger.tagged(ESimStatusPoller::class.simpleName.toString())
                .d("errorCode = ${result.errorCode} - no internet connection, show error & continue polling")
            emit(OperationState.NoInternetConnection)
            delay(5000)
            pollProfileStatus(iccid, productId)
            return
        }

        // The status checks below run in order, so the first match decides the emitted state.
        if (progress != null) {
            if (result.status is ProfileStatus.Unknown && result.smdpIccidStatus is SmdpIccidStatus.Released) {
                Logger.tagged(ESimStatusPoller::class.simpleName.toString())
                    .d("isErrorStatusResult - clear iccid from share prefs & emit error")
                repository.clearStoredIccid(productId)
                emit(OperationState.NotAvailable)
                return
            }

            if (result.status is ProfileStatus.Deleted) {
                Logger.tagged(ESimStatusPoller::class.simpleName.toString())
                    .d("Failed - clear iccid from share prefs & emit error")
                repository.clearStoredIccid(productId)
                emit(OperationState.Failed)
                return
            }
            if (result.status is ProfileStatus.Installing) {
                Logger.tagged(ESimStatusPoller::class.simpleName.toString())
                    .d("result is ESimProfileStatusResult.Deleted - clear iccid from share prefs & emit error")
                repository.clearStoredIccid(productId)
                emit(OperationState.Deleted)
                return
            }

            // For example, progress 40 with status neither Downloading nor Available and SMDP
            // status not Expired waits 3 seconds and polls again; progress 80 falls through to
            // Completed.
            if (!isEsimInProgress && !isEsimJourneyCompleted) {
                Logger.tagged(ESimStatusPoller::class.simpleName.toString()).d("continue polling")
                delay(3000)
                pollProfileStatus(iccid, productId)
                return
            }

            Logger.tagged(ESimStatusPoller::class.simpleName.toString())
                .d("esim journey completed - clear iccid from share prefs")
            repository.clearStoredIccid(productId)
            emit(OperationState.Completed)
            return
        }

        // Reached only when the response has no progress.
        Logger.tagged(ESimStatusPoller::class.simpleName.toString())
            .d("progress == null - clear iccid from share prefs & emit error")
        repository.clearStoredIccid(productId)
        emit(OperationState.ProgressNotAvailable)
    }

    fun observeProfileStatus(
        productId: String,
        iccid: String?
    ): Flow<OperationState> {
        // A missing ICCID yields a flow that completes without emitting or calling the repository.
        if (iccid == null) {
            return emptyFlow()
        }
        return flow {
            try {
                pollProfileStatus(iccid, productId)
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the collector stops polling instead
                // of emitting Failed.
                if (e is CancellationException) throw e
                Logger.tagged(ESimStatusPoller::class.java.simpleName).d(e)
                emit(OperationState.Failed)
            }
        }
    }

    companion object
}
