/*
 * Context extensions that find the hosting activity, build FileProvider URIs, check permissions
 * and installed apps, open settings, links, custom tabs or other apps, and create a context for a
 * given language. Launch helpers catch failures and fall back: app settings to general settings,
 * custom tabs and missing apps to openLink, which shows a toast when no app can open the link.
 */
package app.fetch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import app.logging.Logger
import androidx.core.content.ContextCompat
import app.resources.R
import java.io.File
import java.util.Locale

/**
 * Walks the ContextWrapper chain through baseContext until an Activity is found; null when the
 * chain ends without one.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> null
}

fun Context.getFileUri(file: File): Uri? =
    try {
        FileProvider.getUriForFile(this, "com.zenmemex.selfcare.provider", file)
    } catch (e: IllegalArgumentException) {
        Logger.tagged("Share File").d("The selected file can't be shared: $file.name \n $e")
        null
    }

fun Context.hasPermissions(requiredPermissions: Array<String>): Boolean {
    // Stops at the first permission not granted; an empty array yields true.
    requiredPermissions.forEach { permission ->
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

fun Context.isAppInstalled(uri: String?): Boolean {
    // If the string is null or not given simple return false
    if (uri == null) return false
    // Try to access the packages manager
    return packageManager?.getLaunchIntentForPackage(uri) != null
}

fun Context.openAppSettings() {
    try {
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
            // NEW_TASK is added because the receiver may be a non-activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (e: ActivityNotFoundException) {
        // in case user has no activity to handle settings page
        try {
            // Falls back to the general settings screen; if that also fails the error is only
            // logged.
            startActivity(Intent().apply {
                action = Settings.ACTION_SETTINGS
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            Logger.tagged("openAppSettings").d(e)
        }
    }
}

fun Context.openLink(link: String) {
    if (link.isEmpty()) {
        return
    }
    try {
        // A link that no installed app can handle gets a toast instead of a launch.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, getString(R.string.no_app_to_open_link), Toast.LENGTH_SHORT).show()
        }
    } catch (e: RuntimeException) {
        Logger.tagged("openAtExternalApp").d(e)
    }
}

fun Context.openAppOrStore(packageName: String, appUrl: String) {
    // Starts the installed app when it has a launch intent; otherwise appUrl is opened as a link.
    val launchIntent = packageManager?.getLaunchIntentForPackage(packageName)
    if (launchIntent != null) {
        this.startActivity(launchIntent) //null pointer check in case package name was not found
    } else {
        openLink(appUrl)
    }
}

fun Context.openCustomTab(link: String, @ColorInt toolbarColor: Int? = null) {
    // Title and share button are always shown; the toolbar colour is applied only when one is
    // passed.
    val customTabsIntent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
        .apply {
            toolbarColor?.let {
                setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(it).build())
            }
        }
        .build()
    try {
        customTabsIntent.launchUrl(this, Uri.parse(link))
    } catch (e: Exception) {
        // Any failure to launch the custom tab falls back to a plain view intent.
        openLink(link)
    }
}

@Suppress("DEPRECATION")
fun Context.createLocalizedContext(lang: String) : ContextWrapper {
    val config = resources.configuration
    val sysLocale = Locale(lang)
    // Above API level N a new configuration context is created with a single-locale list, also set
    // as the default list; older versions update the resources in place and wrap this context.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        config.setLocale(sysLocale)
        val localeList = LocaleList(sysLocale)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)

        ContextWrapper(createConfigurationContext(config))
    } else {
        Locale.setDefault(sysLocale)
        config.locale = sysLocale
        resources.updateConfiguration(config, resources.displayMetrics)

        ContextWrapper(this)
    }
}
