/*
 * Adapts a callback-driven activation SDK to coroutines. Each suspending call builds a request and
 * hands the SDK a private listener that holds the continuation. When the listener fires, it maps
 * the SDK outcome to an app-level result. Profile download instead streams each callback into a
 * Flow. All calls go through the sdk field, so attachSdk must run before them, and release
 * detaches the SDK again.
 */
package activation

import activationcode.ActivationCodeListener
import activationcode.ActivationCodeResponse
import app.esim.ActivationResponse
import app.esim.BaseResponse
import app.esim.DownloadStatusResponse
import app.esim.ProfileRequest
import app.esim.SubscriptionInfo
import esim.profile.state.ActivationAction
import esim.profile.state.ProfileAction
import esim.profile.state.ProfileOperation
import esimsdk.ActivationListener
import com.mellano.iot.mobile.esim.sdk.ESimManager as ActivationSdk
import esimsdk.ProfileStatusListener
import app.esim6.Environment as SdkEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import login.AuthListener
import app.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ActivationManager {

    companion object {
        /**
         * Read through a getter on each access, but it always yields the production environment.
         */
        val environment get() = SdkEnvironment.prod
    }

    /**
     * Set only by attachSdk and cleared by release; while it is null, the calls below make no SDK
     * request.
     */
    private var sdk: ActivationSdk? = null

    /**
     * Suspends until AuthCallback resumes it: a successful login yields ProfileAction.Dismiss and
     * a failed one yields ProfileAction.Confirm. Resuming a continuation twice throws
     * IllegalStateException, so the listener must report only once.
     */
    suspend fun authenticate(activationKey: String): ProfileAction =
        suspendCoroutine { continuation ->
            sdk?.login(activationKey, AuthCallback(continuation))
        }

    fun canDownloadProfile(): Boolean {
        // True only when an SDK is attached and its status result is exactly 0; a missing SDK
        // makes the comparison null == 0, which is false.
        return (sdk?.checkStatus()?.result == 0)
            .also { Logger.tagged(ActivationManager::class.simpleName.toString()).d("canDownloadProfile: $it") }
    }

    /**
     * Each SDK callback becomes one emission: started sends Disable, success sends Delete and
     * error sends Enable.
     */
    fun activateWithCode(activationCode: String): Flow<ProfileOperation> = channelFlow<ProfileOperation> {
        withContext(Dispatchers.IO) {
            // Issues the download request on the IO dispatcher. The callbacks then push into the
            // channel through trySend, which does not suspend and just returns a failure once the
            // channel is closed.
            sdk?.downloadProfile(activationCode, true, ActivationCallback(this@channelFlow))
        }
        // Keeps the flow open after the request returns; the listeners never close the channel, so
        // the flow ends only when the collector cancels.
        awaitClose { Logger.tagged(ActivationManager::class.simpleName.toString()).d("awaitClose") }
    }.catch { ex ->
        Logger.tagged(ActivationManager::class.simpleName.toString()).d("activateWithCode catch: $ex")
        // Any upstream exception is logged and turned into a final Enable emission, the same value
        // an activation error produces, so collectors never see the throwable.
        emit(ProfileOperation.Enable)
    }

    suspend fun getActivationCode(userId: String, profileType: String): ActivationAction {
        return suspendCoroutine { continuation ->
            val request = ProfileRequest().apply {
                // The incoming userId gets the fixed "357" prefix, and the same string fills both
                // userId and msisdn; "12345" becomes "35712345".
                this.userId = "357$userId"
                this.msisdn = "357$userId"
                this.profileType = profileType
            }
            // The callback keeps the request and profileType only so it can log them alongside the
            // result.
            sdk?.getActivationCode(request, ActivationCodeCallback(request, profileType, continuation))
        }
    }

    suspend fun getProfileStatus(iccid: String?, userId: String?): DownloadStatusResponse? {
        return suspendCoroutine { continuation ->
            val request = SubscriptionInfo().apply {
                this.iccid = iccid
                this.userId = "357$userId"
            }
            Logger.tagged(ActivationManager::class.simpleName.toString()).v(
                "getProfileStatus - baseRequest: iccid = ${request.iccid}, userId = ${request.userId}, subscriptionId = ${request.subscriptionId}"
            )
            // The elvis resumes with null when sdk is null, so callers get a null status instead
            // of staying suspended; otherwise ProfileStatusCallback resumes with the SDK result.
            sdk?.getProfileStatus(request, ProfileStatusCallback(continuation))
                ?: continuation.resume(null)
        }
    }

    private class AuthCallback(
        private val continuation: Continuation<ProfileAction>,
    ) : AuthListener {
        override fun onLoginSuccess(result: BaseResponse?) {
            Logger.tagged(ActivationManager::class.simpleName.toString())
                .d("authenticate, onLoginSuccess - result: ${result?.toJson()}")
            continuation.resume(ProfileAction.Dismiss)
        }

        override fun onLoginError(result: BaseResponse?) {
            Logger.tagged(ActivationManager::class.simpleName.toString())
                .d("authenticate, onLoginError - result: ${result?.toJson()}")
            continuation.resume(ProfileAction.Confirm)
        }
    }

    private class ActivationCallback(
        private val producer: ProducerScope<ProfileOperation>,
    ) : ActivationListener {
        override fun onActivationSuccess(result: ActivationResponse?) {
            Logger.tagged(ActivationManager::class.simpleName.toString())
                .d("downloadProfile, onActivationSuccess - result: ${result?.toJson()}")
            producer.trySend(ProfileOperation.Delete)
        }

        override fun onActivationError(result: ActivationResponse?) {
            Logger.tagged(ActivationManager::class.simpleName.toString())
                .d("downloadProfile, onActivationError - result: ${result?.toJson()}")
            producer.trySend(ProfileOperation.Enable)
        }

        override fun onActivationStarted(result: ActivationResponse?) {
            Logger.tagged(ActivationManager::class.simpleName.toString())
                .d("downloadProfile, onActivationStarted: ${result?.toJson()}")

            producer.trySend(ProfileOperation.Disable)
        }
    }

    private class ActivationCodeCallback(
        private val request: ProfileRequest,
        private val profileType: String,
        private val continuation: Continuation<ActivationAction>,
    ) : ActivationCodeListener {
        override fun onGetCodeSuccess(result: ActivationCodeResponse?) {
            Logger.tagged(ActivationManager::class.simpleName.toString())
                .d("getActivationCode, onGetCodeSuccess - request: userId=${request.userId}, profileType:$profileType - result: ${result?.toJson()}")
            val code = result?.activationCode
            val iccid = result?.iccid
            // Activate needs both values; a null response, or one missing either field, falls back
            // to Idle, the same result as onGetCodeError.
            if (code != null && iccid != null) {
                continuation.resume(ActivationAction.Activate(code, iccid))
            } else {
                continuation.resume(ActivationAction.Idle)
            }
        }

        override fun onGetCodeError(result: ActivationCodeResponse?) {
            Logger.tagged(ActivationManager::class.simpleName.toString())
                .d("getActivationCode, onGetCodeError - request: userId=${request.userId}, profileType:$profileType - result: ${result?.toJson()}")
            continuation.resume(ActivationAction.Idle)
        }
    }

    private class ProfileStatusCallback(
        private val continuation: Continuation<DownloadStatusResponse?>,
    ) : ProfileStatusListener<DownloadStatusResponse> {
        /**
         * Resumes getProfileStatus with the result exactly as the SDK passed it.
         */
        override fun onProfileStatus(result: DownloadStatusResponse) {
            Logger.tagged(ActivationManager::class.simpleName.toString()).d("getProfileStatus - result: ${result.toJson()}")
            continuation.resume(result)
        }
    }

    fun release() {
        sdk = null
    }

    /**
     * Accepts null, which has the same effect as release.
     */
    fun attachSdk(sdk: ActivationSdk?) {
        this.sdk = sdk
    }
}
