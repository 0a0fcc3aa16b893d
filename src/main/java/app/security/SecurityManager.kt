/*
 * Runs three device checks and reports the first one that fails as a PaymentSettings value, or
 * SECURITY_CHECK_PASSED when none fails.
 */
package app.security

import android.content.Context
import android.os.Debug
import app.settings.PaymentSettings
import java.io.File

/** Checks the device and the installed app before the app starts its session. */
class SecurityManager(private val context: Context) {

    /**
     * The when stops at the first true branch, so a rooted device with a debugger attached reports
     * SECURITY_CHECK_ROOTED, not DEBUGGING.
     */
    fun getPaymentSettings(): PaymentSettings = when {
        SU_PATHS.any { File(it).exists() } -> PaymentSettings.SECURITY_CHECK_ROOTED
        context.packageName != PACKAGE_NAME -> PaymentSettings.SECURITY_CHECK_TAMPERED
        Debug.isDebuggerConnected() -> PaymentSettings.SECURITY_CHECK_DEBUGGING
        else -> PaymentSettings.SECURITY_CHECK_PASSED
    }

    private companion object {
        const val PACKAGE_NAME = "net.landevan.meltalix"
        val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
    }
}
