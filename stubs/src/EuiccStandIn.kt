package stubs

import android.app.PendingIntent
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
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

    /**
     * switchAfterDownload is ignored, unlike EuiccManager, which enables the downloaded profile
     * when it is true, and the callback intent is sent at once on the calling thread with no
     * fill-in extras.
     */
    @Implementation
    protected fun downloadSubscription(subscription: DownloadableSubscription, switchAfterDownload: Boolean, callbackIntent: PendingIntent) {
        val downloaded = runCatching {
            val connection = java.net.URL(System.getProperty("meltalix.baseUrl")!!.trimEnd('/') + "/smdp/download").openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(JSONObject().put("activationCode", subscription.encodedActivationCode).toString().toByteArray()) }
            connection.responseCode in 200..299
        }.getOrDefault(false)
        callbackIntent.send(
            RuntimeEnvironment.getApplication(),
            if (downloaded) EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK else EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR,
            null,
        )
    }
}
