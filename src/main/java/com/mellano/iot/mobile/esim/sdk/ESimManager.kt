/*
 * Every server call goes through post, which sends JSON to baseUrl/esim-sdk/<path> with the
 * tenant, this instance's random UUID and, once login has stored it, the session token as a bearer
 * header. Calls made before a successful login carry no Authorization header. getActivationCode
 * and downloadProfile store the code in the companion's activationCode, where the LPA's binder
 * reads it. downloadProfile hands the system LPA a PendingIntent and waits for its answer through
 * a one-shot receiver on a unique action.
 */
package com.mellano.iot.mobile.esim.sdk

import activationcode.ActivationCodeListener
import activationcode.ActivationCodeResponse
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import androidx.core.content.ContextCompat
import app.esim.ActivationResponse
import app.esim.BaseResponse
import app.esim.DownloadStatusResponse
import app.esim.ProfileRequest
import app.esim.SubscriptionInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import esimsdk.ActivationListener
import esimsdk.ProfileStatusListener
import login.AuthListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.UUID

/**
 * The eSIM SDK: signs in to the operator's eSIM server with the carrier token, asks it for
 * activation codes and profile status, and downloads profiles onto the eUICC through the system
 * LPA ([EuiccManager]). A result of 0 is success in every answer.
 */
class ESimManager(
    private val context: Context,
    private val baseUrl: String,
    private val tenant: String,
    private val client: OkHttpClient = OkHttpClient(),
) {
    private val gson = Gson()
    /**
     * Null when the device offers no eUICC service; checkStatus and downloadProfile then report
     * EUICC_UNAVAILABLE.
     */
    private val euiccManager: EuiccManager? = context.getSystemService(EuiccManager::class.java)
    /**
     * One random id per manager, sent on every request; a new ESimManager gets a new one.
     */
    private val uuid = UUID.randomUUID().toString()
    /**
     * Set only by a successful login and never cleared.
     */
    private var sessionToken: String? = null

    /**
     * Synchronous, with no network: result 0 when the eUICC is present and enabled, otherwise 1
     * with EUICC_UNAVAILABLE.
     */
    fun checkStatus(): BaseResponse = BaseResponse().apply {
        if (euiccManager?.isEnabled == true) {
            result = 0
        } else {
            result = 1
            errorCode = EUICC_UNAVAILABLE
        }
    }

    fun login(activationKey: String, listener: AuthListener) {
        post("login", JsonObject().apply { addProperty("token", activationKey) }) { json ->
            val response = gson.fromJson(json, BaseResponse::class.java) ?: failure(BaseResponse())
            // With no answer, the parsed response is a failure with NETWORK_ERROR; result 0 with a
            // missing or JSON-null token still goes to onLoginError.
            val token = json?.get("sessionToken")?.takeIf { !it.isJsonNull }?.asString
            if (response.result == 0 && token != null) {
                // Stored before the listener is told, so calls made from onLoginSuccess already
                // carry the token.
                sessionToken = token
                listener.onLoginSuccess(response)
            } else {
                listener.onLoginError(response)
            }
        }
    }

    fun getActivationCode(request: ProfileRequest, listener: ActivationCodeListener) {
        post("activation-code", gson.toJsonTree(request).asJsonObject) { json ->
            val response = gson.fromJson(json, ActivationCodeResponse::class.java)
            // No answer reaches onGetCodeError as a failure with NETWORK_ERROR.
            if (response != null && response.result == 0) {
                // Kept before the callback, so a fetched code becomes the one the binder hands out
                // even if it is never downloaded.
                activationCode = response.activationCode
                listener.onGetCodeSuccess(response)
            } else {
                listener.onGetCodeError(response ?: failure(ActivationCodeResponse()))
            }
        }
    }

    /**
     * The result is not checked here: the listener gets whatever was parsed, and a failure only
     * when nothing was.
     */
    fun getProfileStatus(request: SubscriptionInfo, listener: ProfileStatusListener<DownloadStatusResponse>) {
        post("profile-status", gson.toJsonTree(request).asJsonObject) { json ->
            listener.onProfileStatus(gson.fromJson(json, DownloadStatusResponse::class.java) ?: failure(DownloadStatusResponse()))
        }
    }

    /**
     * Reports the start at once, then success or error when the LPA answers the download's
     * callback intent.
     */
    fun downloadProfile(activationCode: String, switchAfterDownload: Boolean, listener: ActivationListener) {
        val response = ActivationResponse().apply { setActivationCode(activationCode) }
        // Stored before the eUICC check, so even a download refused for unavailability leaves this
        // code set.
        ESimManager.activationCode = activationCode
        val manager = euiccManager
        // When the eUICC is unavailable, onActivationStarted is never called.
        if (manager == null || !manager.isEnabled) {
            listener.onActivationError(response.apply { result = 1; errorCode = EUICC_UNAVAILABLE })
            return
        }
        listener.onActivationStarted(response)
        // A unique action per download keeps concurrent downloads from receiving each other's
        // answers.
        val action = "$DOWNLOAD_RESULT_ACTION.${UUID.randomUUID()}"
        // The actions differ, so request code 0 still yields distinct PendingIntents; FLAG_MUTABLE
        // lets the system fill in result extras such as the detailed code read below.
        val callback = PendingIntent.getBroadcast(
            context, 0, Intent(action).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Unregistering on the first answer makes the receiver one-shot; the resolvable
                // branch registers it again.
                context.unregisterReceiver(this)
                // Resolution needs an Activity: with any other context a resolvable error falls to
                // the error branch.
                val activity = this@ESimManager.context as? Activity
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR && activity != null) {
                    // Registered again before the resolution starts, so the answer sent to the
                    // same callback after it reaches this receiver.
                    ContextCompat.registerReceiver(this@ESimManager.context, this, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
                    manager.startResolutionActivity(activity, 0, intent, callback)
                } else if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                    listener.onActivationSuccess(response)
                } else {
                    // Result carries the LPA's result code and errorCode the detailed code as
                    // text, "0" when the extra is absent.
                    response.result = resultCode
                    response.errorCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0).toString()
                    listener.onActivationError(response)
                }
            }
        }
        // Registered before the download starts, so an immediate answer is not missed.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        manager.downloadSubscription(DownloadableSubscription.forActivationCode(activationCode), switchAfterDownload, callback)
    }

    /**
     * Marks any response failed with NETWORK_ERROR.
     */
    private fun <T : BaseResponse> failure(response: T): T = response.apply {
        result = 1
        errorCode = NETWORK_ERROR
    }

    /** Answers null when the server cannot be reached or does not answer JSON. */
    private fun post(path: String, body: JsonObject, onAnswer: (JsonObject?) -> Unit) {
        // Trailing slashes are trimmed: base "x/" and "x" both give "x/esim-sdk/login".
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/esim-sdk/" + path)
            .header("organization", tenant)
            .header("UUID", uuid)
            .apply { sessionToken?.let { header("Authorization", "Bearer $it") } }
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        // Asynchronous: onAnswer, and so every listener, runs on OkHttp's dispatcher thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onAnswer(null)

            // The HTTP status is not checked, so an error status with a JSON body is parsed like
            // any answer.
            override fun onResponse(call: Call, response: Response) {
                // use closes the body; an empty or non-JSON body becomes null through runCatching.
                val json = response.use { runCatching { gson.fromJson(it.body?.string(), JsonObject::class.java) }.getOrNull() }
                onAnswer(json)
            }
        })
    }

    /**
     * Shared by every manager; Volatile so the binder's thread sees the latest write.
     */
    companion object {
        /** The activation code of the profile being installed, as last fetched or downloaded with; the LPA's activation-code service hands it over. */
        @Volatile
        var activationCode: String? = null
            /**
             * Only this class writes it.
             */
            private set

        private const val DOWNLOAD_RESULT_ACTION = "com.mellano.iot.mobile.esim.sdk.DOWNLOAD_RESULT"
        /**
         * EUICC_UNAVAILABLE marks no usable eUICC; NETWORK_ERROR marks no parseable answer.
         */
        private const val EUICC_UNAVAILABLE = "SDKERR-1"
        private const val NETWORK_ERROR = "SDKERR-5"
    }
}
