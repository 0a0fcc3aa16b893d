package com.zenmemex.selfcare

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import com.zenmemex.selfcare.ui.register.RegisterActivity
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

/** L4 sign-in with username and password, L5 sign-in with a PIN sent by SMS, L6 registration. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private val dataSource: DataSource get() = (RuntimeEnvironment.getApplication() as SelfCareApplication).applicationComponent.getDataSource()

    @Before
    fun startServer() {
        System.setProperty("selfcare.api.url", StubServer.start())
        dataSource.setTermsAccepted()
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun `L4 username and password sign in and open home`() {
        val activity = credentialsLogin("maria.test@example.com", "Stub-Pass-1")

        assertEquals(DrawerActivity::class.java, nextStarted(activity))
        assertTrue(dataSource.accessToken.startsWith("sc-"))
        assertEquals("maria.test@example.com", dataSource.username)
        assertFalse(dataSource.isMobileLoggedIn)
    }

    @Test
    fun `L4 a wrong password leaves no login behind`() {
        val activity = credentialsLogin("maria.test@example.com", "wrong")

        assertTrue(waitUntil { "Error validation" in texts(activity.window.decorView) })
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        assertFalse(dataSource.isLoggedIn)
    }

    @Test
    fun `L5 a PIN sent by SMS signs the line in`() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS)
        val sms = Robolectric.buildActivity(SmsActivity::class.java).setup().get()
        sms.findViewById<EditText>(R.id.mobile_number_edit_text).setText("96100002")
        sms.findViewById<TextView>(R.id.button_got_it).performClick()

        assertEquals(ValidatePinActivity::class.java, nextStarted(sms))
        val pin = StubServer.lastSms("96100002")!!
        val validate = Robolectric.buildActivity(ValidatePinActivity::class.java, shadowOf(sms).nextStartedActivity).setup().get()
        validate.findViewById<EditText>(R.id.pin_edit_text).setText(pin)
        validate.findViewById<Button>(R.id.validate_pin_button).performClick()

        assertEquals(DrawerActivity::class.java, nextStarted(validate))
        assertTrue(dataSource.isMobileLoggedIn)
        assertTrue(dataSource.accessToken.startsWith("sc-"))
    }

    @Test
    fun `L6 registration opens the sign-up page and the e-mail link its verification`() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        assertEquals("https://www.telecom.example/registration", shadowOf(register.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("selfcare://verify?url=T-42")).setClass(register, RegisterActivity::class.java)
        val verify = Robolectric.buildActivity(RegisterActivity::class.java, link).setup().get()
        assertEquals("https://www.telecom.example/mail-verification?url=T-42", shadowOf(verify.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
