/*
 * Checks the two sign-in routes that start from their own screens rather than from the launcher: a
 * refused password on the credentials form, and the PIN sent by SMS. The terms are marked accepted
 * in setup, so no terms screen comes first. Each later screen is built from the intent its
 * predecessor started.
 */
package com.zenmemex.selfcare

import android.Manifest
import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import com.zenmemex.selfcare.ui.sms.SmsActivity
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity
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

/** L4 a refused sign-in, L5 sign-in with a PIN sent by SMS (L4's sign-in and L6: FromStartJobsTest). */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    @Before
    fun startServer() {
        System.setProperty("selfcare.api.url", StubServer.start())
        // The terms are recorded as accepted before any screen is built.
        dataSource.setTermsAccepted()
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun `L4 a wrong password leaves no login behind`() {
        val activity = credentialsLogin("maria.test@example.com", "wrong")

        // The refusal shows its message in the window, and no further screen is started.
        assertTrue(waitUntil { "Error validation" in texts(activity.window.decorView) })
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // Being signed out shows that the refused attempt left no stored login.
        assertFalse(dataSource.isLoggedIn)
    }

    @Test
    fun `L5 a PIN sent by SMS signs the line in`() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS)
        val sms = Robolectric.buildActivity(SmsActivity::class.java).setup().get()
        sms.findViewById<EditText>(R.id.mobile_number_edit_text).setText("96100002")
        sms.findViewById<TextView>(R.id.button_got_it).performClick()

        assertEquals(ValidatePinActivity::class.java, nextStarted(sms))
        // The PIN that StubServer recorded for the number is typed back in, so the test does not
        // depend on its value.
        val pin = StubServer.lastSms("96100002")!!
        // The PIN screen is built from the intent the SMS screen started, as the system would.
        val validate = Robolectric.buildActivity(ValidatePinActivity::class.java, shadowOf(sms).nextStartedActivity).setup().get()
        validate.findViewById<EditText>(R.id.pin_edit_text).setText(pin)
        validate.findViewById<Button>(R.id.validate_pin_button).performClick()

        assertEquals(DrawerActivity::class.java, nextStarted(validate))
        // This route sets the mobile sign-in flag, which the e-mail route leaves off, and gives a
        // token with the same sc- prefix.
        assertTrue(dataSource.isMobileLoggedIn)
        assertTrue(dataSource.accessToken.startsWith("sc-"))
    }
}
