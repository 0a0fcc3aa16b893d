package stubs

import android.app.PendingIntent
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEuiccManager

/**
 * The phone's eUICC (Robolectric's shadow has no profile download): a download contacts the
 * stand-in SM-DP+ with the activation code, as the eUICC would, and answers the caller's callback
 * intent with the LPA's result code. Use with `@Config(shadows = [EuiccStandIn::class])`.
 */
@Implements(EuiccManager::class)
class EuiccStandIn : ShadowEuiccManager() {

    @Implementation
    protected fun downloadSubscription(subscription: DownloadableSubscription, switchAfterDownload: Boolean, callbackIntent: PendingIntent) {
        val request = Request.Builder()
            .url(System.getProperty("meltalix.baseUrl")!!.trimEnd('/') + "/smdp/download")
            .post(JSONObject().put("activationCode", subscription.encodedActivationCode).toString().toRequestBody("application/json".toMediaType()))
            .build()
        val downloaded = runCatching { OkHttpClient().newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
        callbackIntent.send(
            RuntimeEnvironment.getApplication(),
            if (downloaded) EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK else EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR,
            null,
        )
    }
}
