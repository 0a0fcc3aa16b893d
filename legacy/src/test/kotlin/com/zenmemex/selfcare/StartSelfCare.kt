/*
 * Walks the app from its launcher activity through every activity each one starts, printing the
 * visible texts of each. It saves the last screen as a PNG. Each next activity is built from the
 * very intent that was started, so its extras come along. The loop stops when an activity starts
 * nothing after one idle of the main looper.
 */
package com.zenmemex.selfcare

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmemex.selfcare.ui.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import java.io.File

/**
 * The older app's start (README "Start"): boots its launcher, SplashActivity, in a fresh install
 * against the stand-in server, follows the screens it opens, prints what each shows and saves a
 * screenshot of the last one to target/selfcare-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartSelfCare {

    @Before
    fun startServer() {
        System.setProperty("selfcare.api.url", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            println("== ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // nextStartedActivity removes the intent from the queue, so each started activity is
            // followed once.
            val next = shadowOf(activity).nextStartedActivity ?: break
            // asSubclass throws ClassCastException if the started component is not an Activity.
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening it fails if target/ does not
        // exist. PNG is lossless, so the quality of 100 has no effect.
        File("target/selfcare-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/selfcare-start.png")
    }

    /**
     * Walks the tree depth first. A View that is not VISIBLE drops its whole subtree, and blank
     * texts are skipped. Buttons and EditTexts are TextViews, so their texts are listed too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
