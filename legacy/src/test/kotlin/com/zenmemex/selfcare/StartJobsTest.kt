/*
 * Tests the older app's start screens, with the network served by StubServer. nextStarted polls:
 * it runs the main looper, then peeks for a started activity, until the deadline. Each test first
 * fixes the state through dataSource and mobileData, then builds an activity with setup(). Only
 * after that does it wait for, and check, which activity comes next.
 */
package com.zenmemex.selfcare

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import com.zenmemex.selfcare.ui.login.LoginActivity
import com.zenmemex.selfcare.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** Runs the main looper until the activity has started another one (network calls run on io threads). */
fun nextStarted(activity: Activity, timeoutMs: Long = 10_000): Class<*>? {
    // With the default 10 000 ms and 20 ms sleeps, this allows about 500 polls.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // Idling runs the tasks posted to the main looper, where replies from io threads are
        // handled.
        shadowOf(Looper.getMainLooper()).idle()
        // Peeking leaves the intent queued, so repeated calls keep seeing it. The class is loaded
        // from the intent's explicit component.
        shadowOf(activity).peekNextStartedActivity()?.let { return Class.forName(it.component!!.className) }
        Thread.sleep(20)
    }
    // Null means nothing was started in time, and the callers' assertEquals then fails against the
    // expected class.
    return null
}

/** The start of the older app: L1 automatic sign-in over mobile data, L3 the login choices (L2 the terms: FromStartJobsTest). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Before
    fun startServer() {
        System.setProperty("selfcare.api.url", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun `L1 the splash signs in over mobile data and opens home`() {
        dataSource.setTermsAccepted()
        mobileData(true)
        // setup() takes the activity through create, start and resume at once, so the terms and
        // mobile-data state must be set before it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(DrawerActivity::class.java, nextStarted(splash))
        assertTrue(dataSource.isLoggedIn && dataSource.isMobileLoggedIn)
        // This checks the token's form as well as that one exists.
        assertTrue(dataSource.accessToken.startsWith("sc-"))
    }

    @Test
    fun `L1 without mobile data the splash offers the login choices`() {
        dataSource.setTermsAccepted()
        mobileData(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(LoginActivity::class.java, nextStarted(splash))
        assertFalse(dataSource.isLoggedIn)
    }

    @Test
    fun `L3 automatic login from the login choices needs mobile data`() {
        mobileData(false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<ImageView>(R.id.auto_login_image_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only one idle runs here, so this checks that the tap without mobile data started nothing
        // synchronously.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())

        mobileData(true)
        login.findViewById<ImageView>(R.id.auto_login_image_view)!!.performClick()
        assertEquals(SplashActivity::class.java, nextStarted(login))
        // After starting the splash, the login activity finishes itself.
        assertTrue(login.isFinishing)
    }
}
