/*
 * Activity extensions for sharing and dialing through intents, restarting or relocalising the app,
 * measuring the display, hiding the system bars and starting the in-app review flow. The intent
 * helpers first check isResolvable, so a missing handler means nothing happens instead of an
 * exception. The height helpers build on each other: getUsableHeight takes the real display height
 * and subtracts bar sizes read from platform dimension resources.
 */
package app.fetch

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import app.logging.Logger
import com.google.android.play.core.review.ReviewManagerFactory as ReviewClientFactory
import net.landevan.meltalix.ui.app.AppActivity
import java.util.Locale

/**
 * Wraps the send intent in a system chooser; fileType defaults to PDF, and the chooser is started
 * only when something can resolve it.
 */
fun Activity.shareFile(fileType: String = "application/pdf", uri: Uri) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.type = fileType
    val chooser = Intent.createChooser(intent, null)
    if (chooser.isResolvable(packageManager)) {
        startActivity(chooser)
    }
}

fun Activity.restartApp() {
    // Finishing every activity in the task's affinity before starting the entry activity leaves
    // AppActivity as the only screen.
    finishAffinity()
    val intent = Intent(this, AppActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

fun Activity.setAppLocale(locale: Locale) {
    try {
        Locale.setDefault(locale)
        resources?.configuration?.setLocale(locale)
        // Recreating rebuilds the activity so its resources pick up the new locale; if recreate
        // throws, the whole app is restarted instead.
        androidx.core.app.ActivityCompat.recreate(this)
    } catch (e: Exception) {
        Logger.tagged("recreate failed").d(e)
        restartApp()
    }
}

fun Activity.getScreenHeight(): Int {
    // From API 30 the activity's own display is used; if it is null, or on older versions, the
    // deprecated default display is read.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        display?.getDisplayHeight() ?: windowManager.defaultDisplay.getDisplayHeight()
    } else {
        windowManager.defaultDisplay.getDisplayHeight()
    }
}

fun Display.getDisplayHeight(): Int {
    // Real metrics cover the full physical display, including the areas taken by system bars.
    val realMetrics = DisplayMetrics()
    getRealMetrics(realMetrics)
    return realMetrics.heightPixels
}
fun Activity.getScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        display?.getDisplayWidth() ?: windowManager.defaultDisplay.getDisplayWidth()
    } else {
        windowManager.defaultDisplay.getDisplayWidth()
    }
}

fun Display.getDisplayWidth(): Int {
    val realMetrics = DisplayMetrics()
    getRealMetrics(realMetrics)
    return realMetrics.widthPixels
}

/**
 * Screen height minus the navigation bar (counted only when present) and the status bar, e.g. 2400
 * - 126 - 63 = 2211 pixels.
 */
fun Activity.getUsableHeight(): Int {
    val screenHeight = getScreenHeight()

    if (screenHeight == 0) {
        // Fall back to the app height when the screen height is unknown
        return resources.getScreenHeight()
    }

    val navigationBarHeight = resources.getNavigationBarHeight()

    val statusBarHeight = resources.getStatusBarHeight()
    return screenHeight - navigationBarHeight - statusBarHeight
}

fun Resources.getStatusBarHeight(): Int {
    // Looks the platform dimension up by name; an id of 0 means it is absent, and the height then
    // counts as 0.
    val statusBarHeightId = getIdentifier("status_bar_height", "dimen", "android")
    return if (statusBarHeightId > 0) getDimensionPixelSize(statusBarHeightId) else 0
}

fun Resources.getNavigationBarHeight(): Int {
    val id = getIdentifier("navigation_bar_height", "dimen", "android")
    val navHeight = if (id > 0) getDimensionPixelSize(id) else 0
    // check if the navbar is present
    return if (hasNavigationBar()) navHeight else 0
}

fun Resources.hasNavigationBar(): Boolean {
    val id = getIdentifier("config_showNavigationBar", "bool", "android")
    // The platform flag must both exist and be true; otherwise no navigation bar is assumed and
    // its height is dropped.
    return id > 0 && getBoolean(id)
}

/**
 * Hides both the navigation and status bars; with the sticky immersive flag a swipe shows them
 * only briefly before they hide again.
 */
fun Activity.setImmersiveMode() {
    // Set the content to appear under the system bars so that the
    // content doesn't resize when the system bars hide and show.
    window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

/**
 * True when some activity on the device can handle the intent.
 */
fun Intent.isResolvable(packageManager: PackageManager): Boolean =
    resolveActivity(packageManager) != null

fun Activity.dialNumber(number: String) {
    // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
    if (intent.isResolvable(packageManager)) {
        startActivity(intent)
    }
}

/**
 * Dials a fixed number through dialNumber.
 */
fun Activity.dialHelpline() = dialNumber("132")

fun Intent.getIntentUris(): List<Uri> {
    // Collects the data URI plus every non-null clip item URI into an insertion-ordered set, so a
    // URI present in both appears once, with data first.
    val resultSet = mutableSetOf<Uri>()
    // Use data if set
    if (data != null) resultSet.add(data!!)

    val clipData = clipData
    // With neither data nor clip data the result is an empty list.
    if (clipData == null && resultSet.isEmpty())
        return resultSet.toList()
    if (clipData != null) {
        for (i in 0 until clipData.itemCount) {
            val uri = clipData.getItemAt(i).uri
            if (uri != null) resultSet.add(uri)
        }
    }
    return resultSet.toList()
}

fun Activity.launchInAppReview() {
    // requestReviewFlow runs asynchronously; the flow is launched on this activity only after it
    // succeeds, and failures are not handled.
    val reviewClient = ReviewClientFactory.create(applicationContext)
    reviewClient.requestReviewFlow()
        .addOnSuccessListener { reviewInfo ->
            if (reviewInfo != null) {
                reviewClient.launchReviewFlow(this, reviewInfo)
            }
        }
}
