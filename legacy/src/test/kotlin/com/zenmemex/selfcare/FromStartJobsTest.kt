package com.zenmemex.selfcare

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.landevan.veldetor.MessageService
import com.landevan.veldetor.Veldetor
import com.zenmemex.selfcare.ui.register.RegisterActivity
import com.zenmemex.selfcare.ui.widget.WidgetProvider
import com.zenmemex.selfcare.ui.widget.manager.ManagerJob
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAppWidgetManager
import stubs.M
import stubs.StubServer
import stubs.d
import stubs.l
import stubs.m

/** Robolectric's widget manager applies full updates only: partial ones are applied the same way. */
@Implements(AppWidgetManager::class)
class PartialWidgetUpdates : ShadowAppWidgetManager() {
    @Implementation
    protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
    }
}

/**
 * The older app driven from its launcher as a new user would: SplashActivity on a fresh install,
 * the terms and the login by tapping, the drawer opened by its button. Its Veldetor server is the
 * setting veldetor.baseUrl, read when the application (created lazily, after the settings) sets
 * Veldetor up.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FromStartJobsTest {

    @Before
    fun startServer() {
        val base = StubServer.start()
        System.setProperty("selfcare.api.url", base)
        System.setProperty("veldetor.baseUrl", base)
        freshProcess()
    }

    @After
    fun stopServer() {
        System.clearProperty("veldetor.baseUrl")
        freshProcess()
        StubServer.shutdown()
    }

    @Test
    fun `the login and the drawer are tapped through and each menu entry opens its screen, L13 L19 L21-L24`() {
        val drawer = startFresh().signInByTapping()
        assertTrue(dataSource.accessToken.startsWith("sc-"))
        assertEquals("maria.test@example.com", dataSource.username)
        assertFalse(dataSource.isMobileLoggedIn)
        registerForPush()
        drawer.openDrawer()

        assertTrue(waitUntil { drawer.findViewById<TextView>(R.id.drawer_plan_name_text_view).text == "Red 20" })
        val topUp = drawer.menu("Top up")
        assertTrue(listOf("Top up now", "Dependants", "History", "Settings").all { it in shown(topUp) })
        val services = drawer.menu("Services cybee")
        assertTrue(waitUntil { shown(services).any { it.startsWith("Roaming EU 5GB") } })

        for ((title, page) in listOf("Red plans" to "red-plans", "Youth plans" to "youth-plans", "Black plans" to "black-plans",
                "Family plans" to "family-plans", "Freedom plans" to "freedom-plans")) {
            val web = drawer.menu(title).view!!
            assertEquals(title, web.findViewById<TextView>(R.id.web_tag_text_view).text.toString())
            assertTrue(waitUntil { shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl == "https://www.telecom.example/$page" })
        }

        val stores = drawer.menu("Cytashops")
        assertTrue(waitUntil { listOf("Central store", "Nicosia").all { it in shown(stores) } })

        val contact = drawer.menu("Contact").view!!
        contact.findViewById<View>(R.id.contact_call_button).performClick()
        val dial = shadowOf(drawer).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:555", dial.action to dial.dataString)
        contact.findViewById<View>(R.id.contact_email_button).performClick()
        val mail = shadowOf(drawer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!
        assertEquals("mailto" to "enquiries@provider.example", mail.scheme to mail.schemeSpecificPart)

        // L24: the inbox, newest first, the unread one labelled; a tapped message is read
        val news = drawer.menu("News")
        assertTrue(waitUntil { shown(news).containsAll(listOf("Your bill is ready", "Welcome")) })
        assertEquals(View.VISIBLE, news.view!!.findViewById<View>(R.id.news_label_text_view).visibility)
        news.view!!.tapRow("Your bill is ready")
        val message = StubServer.state.l("inbox").map { it as M }.first { it.d("id") == 2.0 }
        assertTrue(waitUntil { message.d("is_read") == 1.0 })
    }

    @Test
    fun `L9 a prepaid line's drawer opens its rewards, shows the plan's expiry and switches to the other line from its spinner`() {
        StubServer.state.m("legacy")["activeMobile"] = "96100002"
        val drawer = startFresh().signInByTapping()
        drawer.openDrawer()
        val rewards = drawer.menu("Soeasy rewards")
        assertTrue(waitUntil { "320" in shown(rewards) })

        drawer.findViewById<View>(R.id.drawer_plan_name_text_view).performClick()
        val expiry = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView
        assertTrue(expiry.text.toString(), expiry.text.startsWith("Expires "))
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss() // a tap outside it

        drawer.findViewById<View>(R.id.drawer_mobile_number_spinner).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tapRow("99100001")
        assertTrue(waitUntil { drawer.screen is com.zenmemex.selfcare.ui.home.postpaid.HomeFragment })
        assertEquals("99100001", StubServer.state.m("legacy")["activeMobile"])
        assertTrue(waitUntil { drawer.findViewById<TextView>(R.id.drawer_plan_name_text_view).text == "Red 20" })
        assertTrue(waitUntil { "€24,99" in shown(drawer.screen) })
    }

    @Test
    fun `L6 the register choice opens the sign-up page and the e-mail's link its verification step`() {
        val login = startFresh()
        login.findViewById<View>(R.id.register_image_view).performClick()
        val controller = nextController(login)
        val register = controller.get() as RegisterActivity
        val webView = register.findViewById<WebView>(R.id.webView)
        assertEquals("https://www.telecom.example/registration", shadowOf(webView).lastLoadedUrl)

        // the link opened from the e-mail reaches the open registration screen (singleTop, on top)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("selfcare://verify?url=T-42")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = register.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(RegisterActivity::class.java.name to ActivityInfo.LAUNCH_SINGLE_TOP, target.name to target.launchMode)
        controller.newIntent(link)
        assertEquals("https://www.telecom.example/mail-verification?url=T-42", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    @Config(shadows = [PartialWidgetUpdates::class])
    fun `L25 a widget placed after the login is filled with the signed-in postpaid line's usage`() {
        startFresh().signInByTapping()
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget) // its update schedules the manager job
        runScheduled(ManagerJob.TAG)
        runScheduled(WidgetPostpaidJob.TAG)
        assertTrue(waitUntil { "99100001" in texts(widgets.getViewFor(id)) })
    }

    @Test
    fun `L26 a push message reaching the app's messaging service is shown as a notification styled by the app`() {
        startFresh().signInByTapping()
        val app = RuntimeEnvironment.getApplication()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("source" to "1", "message" to "0",
            "campaign_id" to "12", "id" to "5", "title" to "Bill ready", "body" to "Your bill is ready")).build()
        Robolectric.buildService(MessageService::class.java).create().get().onMessageReceived(message)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(waitUntil { notifications.allNotifications.isNotEmpty() })
        val shown = notifications.allNotifications.single()
        assertEquals("Bill ready", shadowOf(shown).contentTitle)
        assertEquals(R.drawable.cyta_logo, shown.smallIcon.resId)
        assertEquals(app.getColor(R.color.colorAccent), shown.color)
    }

    /** Firebase's first token reaches the app's token service, which registers the device with Veldetor. */
    private fun registerForPush() {
        var uuid: String? = null
        Veldetor.with(RuntimeEnvironment.getApplication()).subscribeUuid { uuid = it }.updateVeldetorToken("push-token")
        check(waitUntil { uuid != null })
    }
}
