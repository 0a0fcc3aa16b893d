/*
 * Runs whole user journeys from a fresh install. Each test starts StubServer, points the app's API
 * and Veldetor at it through system properties, and resets process-wide statics with freshProcess,
 * so the lazily created application sets everything up anew. startFresh and signInByTapping take
 * the app from the splash screen to the drawer. From there, menu taps entries and each screen's
 * texts are polled with waitUntil until data fetched on io threads shows. Widgets and push go
 * through their scheduled jobs and services directly, and PartialWidgetUpdates lets partial widget
 * updates reach the views Robolectric holds.
 */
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
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.landevan.veldetor.MessageService
import com.landevan.veldetor.Veldetor
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import com.zenmemex.selfcare.ui.owner.OwnerFragment
import com.zenmemex.selfcare.ui.register.RegisterActivity
import com.zenmemex.selfcare.ui.rewards.RewardsFragment
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment
import com.zenmemex.selfcare.ui.widget.WidgetProvider
import com.zenmemex.selfcare.ui.widget.manager.ManagerJob
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob
import com.zenmemex.selfcare.ui.widget.prepaid.WidgetPrepaidJob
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
import stubs.mapOf2
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Robolectric's widget manager applies full updates only: partial ones are applied the same way. */
@Implements(AppWidgetManager::class)
class PartialWidgetUpdates : ShadowAppWidgetManager() {
    /**
     * reapply runs the RemoteViews actions on the view Robolectric already holds for the widget
     * instead of replacing it, so a page change sent as a partial update shows through getViewFor.
     */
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
        // One server answers both the API and Veldetor, so both properties take the same base URL.
        val base = StubServer.start()
        System.setProperty("selfcare.api.url", base)
        System.setProperty("veldetor.baseUrl", base)
        // Statics are reset after the properties are set, so the application, created only when
        // first used, sets Veldetor up against this test's server.
        freshProcess()
    }

    @After
    fun stopServer() {
        // The property is cleared and the statics are reset before the server stops, so no
        // Veldetor instance from this test reaches the next one.
        System.clearProperty("veldetor.baseUrl")
        freshProcess()
        StubServer.shutdown()
    }

    @Test
    fun `the login and the drawer are tapped through and each menu entry opens its screen, L7 L10 L13 L19 L21-L24`() {
        // This is set before startFresh so that the first session already loads the family owner's
        // entry.
        StubServer.state.m("legacy").m("family")["owner"] = "99100001"
        val drawer = startFresh().signInByTapping()
        // The tapped e-mail sign-in leaves a token prefixed sc-, stores the e-mail as the user
        // name and leaves the mobile sign-in flag off, unlike the SMS route in LoginJobsTest.
        assertTrue(dataSource.accessToken.startsWith("sc-"))
        assertEquals("maria.test@example.com", dataSource.username)
        assertFalse(dataSource.isMobileLoggedIn)
        assertTrue(waitUntil { "€24,99" in shown(drawer.screen) })
        assertUsageTitled(drawer.screen)
        registerForPush()
        drawer.openDrawer()

        // The plan name in the drawer header is filled in asynchronously, so it is polled rather
        // than read once.
        assertTrue(waitUntil { drawer.findViewById<TextView>(R.id.drawer_plan_name_text_view).text == "Red 20" })
        // the family owner's entry, in the first session
        assertTrue(waitUntil { "Red family" in drawer.menuEntries() })
        val owner = drawer.menu("Red family")
        assertTrue(owner is OwnerFragment && waitUntil { "Andreas" in shown(owner) })
        val topUp = drawer.menu("Top up")
        assertTrue(listOf("Top up now", "Dependants", "History", "Settings").all { it in shown(topUp) })
        val services = drawer.menu("Services cybee")
        assertTrue(waitUntil { shown(services).any { it.startsWith("Roaming EU 5GB") } })

        // Each pair is a menu title and the page path its web screen must load. The title must
        // show in the screen's tag view, and the WebView's last loaded URL must end in that path.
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
        // nextStartedActivity takes the intent the call button started: a dial action whose data
        // is the contact number.
        val dial = shadowOf(drawer).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:555", dial.action to dial.dataString)
        contact.findViewById<View>(R.id.contact_email_button).performClick()
        // The e-mail button's started intent carries the mail intent under EXTRA_INTENT, as a
        // chooser does; its mailto data is checked.
        val mail = shadowOf(drawer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!
        assertEquals("mailto" to "enquiries@provider.example", mail.scheme to mail.schemeSpecificPart)

        // L24: the inbox, newest first, the unread one labelled; a tapped message is read
        val news = drawer.menu("News")
        assertTrue(waitUntil { shown(news).containsAll(listOf("Your bill is ready", "Welcome")) })
        // The unread label is checked only after the list shows both messages, since the label
        // depends on the loaded inbox.
        assertEquals(View.VISIBLE, news.view!!.findViewById<View>(R.id.news_label_text_view).visibility)
        news.view!!.tapRow("Your bill is ready")
        // The tapped message is the inbox entry with id 2, and the server must record it as read.
        val message = StubServer.state.l("inbox").map { it as M }.first { it.d("id") == 2.0 }
        assertTrue(waitUntil { message.d("is_read") == 1.0 })
    }

    @Test
    @Config(shadows = [PartialWidgetUpdates::class])
    fun `L8 L9 L20 L25 a prepaid line's pocket money (home, widget), minutes and SMS, a code saved as points and the history, the plan's expiry, and a switch to the other line and back, each with its own menu and services`() {
        // Making the prepaid line the active one before sign-in means the first home is the
        // prepaid one; the owner is set too, so the later switch finds the family entry.
        StubServer.state.m("legacy")["activeMobile"] = "96100002"
        StubServer.state.m("legacy").m("family")["owner"] = "99100001"
        // the prepaid line's minutes and SMS besides its data
        StubServer.state.l("products").map { it as M }.first { it["id"] == "96100002" }.m("plan").l("usage").addAll(listOf(
            mapOf2("type" to "LocalCalls", "units" to "min", "usedAmount" to 15, "remainingAmount" to 45, "totalAmount" to 60),
            mapOf2("type" to "Sms", "units" to "SMS", "usedAmount" to 5, "remainingAmount" to 95, "totalAmount" to 100)))
        val drawer = startFresh().signInByTapping()
        val home = drawer.screen
        assertTrue(waitUntil { "€4,50" in shown(home) })
        assertTrue(waitUntil { "€1" in texts(home.view!!.findViewById(R.id.pocket_money_card_view)) })
        assertTrue(shown(home).toString(), listOf("45", "95").all { it in shown(home) })
        // a widget placed now: one page back from its first is the pocket money's
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        widgets.setAlwaysRecreateViewsDuringUpdate(true) // a full update replaces its views, as on a device
        // Creating the widget runs the provider's update. The manager job must run before the
        // prepaid job: runScheduled fails when no request exists under a tag.
        val widget = widgets.createWidget(WidgetProvider::class.java, R.layout.widget)
        runScheduled(ManagerJob.TAG)
        runScheduled(WidgetPrepaidJob.TAG)
        // The previous button sends a broadcast. Idling the looper delivers it, and both jobs run
        // again so the widget is redrawn at the new page.
        widgets.getViewFor(widget).findViewById<View>(R.id.previous_image_button).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the broadcast it sends
        runScheduled(ManagerJob.TAG)
        runScheduled(WidgetPrepaidJob.TAG)
        assertTrue(texts(widgets.getViewFor(widget)).toString(), "1 Euro pocket money left" in texts(widgets.getViewFor(widget)))
        // Tapping the data bar opens its rows, where the remaining data is shown in Mb.
        home.view!!.findViewById<View>(R.id.mb_product_progress_bar).performClick() // its rows
        assertTrue(waitUntil { "824 Mb left" in shown(home) })
        assertUsageTitled(home)
        drawer.openDrawer()
        val rewards = drawer.menu("Soeasy rewards")
        assertTrue(waitUntil { "320" in shown(rewards) })
        // the pending code saved as its points, and the history with the stand-in's dates
        val pending = rewards.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // One pending code is expected in the rewards list before it is redeemed.
        assertTrue(waitUntil { pending.childCount == 1 })
        pending.getChildAt(0).findViewById<View>(R.id.redeem_button).performClick()
        assertTrue(waitUntil { drawer.screen is RedeemFragment })
        drawer.screen.view!!.findViewById<View>(R.id.save_points_button).performClick()
        // Saving the code as points adds 50 to the 320 shown before, so the reopened rewards
        // screen must show 370 and an empty pending list.
        assertTrue(drawer.showsMessage("50 points"))
        val saved = drawer.menu("Soeasy rewards")
        assertTrue(waitUntil { "370" in shown(saved) })
        assertEquals(0, saved.view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        saved.view!!.findViewById<View>(R.id.history_card_view).performClick()
        // Rewrites the ISO date in the first ten characters of StubServer.date's result in the
        // app's dd/MM/yy form; a result starting 2026-10-01 gives 01/10/26.
        val day = { written: String -> LocalDate.parse(StubServer.date(written).take(10)).format(DateTimeFormatter.ofPattern("dd/MM/yy")) }
        assertTrue(waitUntil { drawer.screen is HistoryFragment && "Free coffee" in shown(drawer.screen) })
        assertTrue(shown(drawer.screen).containsAll(listOf("Received " + day("2026-10-01"), "Expiry date " + day("2027-06-30"))))

        // Tapping the plan name shows a popup with the prepaid balance's expiry.
        drawer.findViewById<View>(R.id.drawer_plan_name_text_view).performClick()
        val expiry = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView
        val validUntil = StubServer.state.l("products").map { it as M }.first { it["id"] == "96100002" }.m("balance")["validUntil"] as Number
        // validUntil is in seconds, so it is multiplied by 1000 for the milliseconds that
        // SimpleDateFormat takes, and formatted in the default time zone.
        assertEquals("Expires " + SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(validUntil.toLong() * 1000), expiry.text.toString())
        // The popup must be closed here: switchLine treats the latest showing popup as the
        // spinner's drop-down.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss() // a tap outside it
        val prepaidServices = drawer.menu("Services cybee")
        // The prepaid line's services screen loads without the postpaid roaming item.
        assertTrue(waitUntil { "Services" in shown(prepaidServices) } && shown(prepaidServices).none { it.startsWith("Roaming EU 5GB") })

        // the family owner's postpaid line: its menu, with the family entry, and its screens
        drawer.switchLine("99100001")
        assertTrue(waitUntil { drawer.screen is com.zenmemex.selfcare.ui.home.postpaid.HomeFragment })
        // The switch reaches the server, whose active line is now the postpaid one.
        assertEquals("99100001", StubServer.state.m("legacy")["activeMobile"])
        assertTrue(waitUntil { drawer.findViewById<TextView>(R.id.drawer_plan_name_text_view).text == "Red 20" })
        assertTrue(waitUntil { "€24,99" in shown(drawer.screen) })
        // The menu is rebuilt for the line: the postpaid owner gets the family entry and loses the
        // rewards entry.
        assertTrue(waitUntil { drawer.menuEntries().let { "Red family" in it && "Soeasy rewards" !in it } })
        val plans = drawer.menu("Red plans").view!!
        assertTrue(waitUntil { shadowOf(plans.findViewById<WebView>(R.id.web_view)).lastLoadedUrl == "https://www.telecom.example/red-plans" })
        val postpaidServices = drawer.menu("Services cybee")
        assertTrue(waitUntil { shown(postpaidServices).any { it.startsWith("Roaming EU 5GB") } })
        val owner = drawer.menu("Red family")
        assertTrue(owner is OwnerFragment && waitUntil { "Andreas" in shown(owner) })

        // and back to the prepaid line: its own menu again
        drawer.switchLine("96100002")
        assertTrue(waitUntil { drawer.screen is com.zenmemex.selfcare.ui.home.prepaid.HomeFragment })
        // Switching back restores the prepaid menu, with rewards and without the family entry.
        assertTrue(waitUntil { drawer.menuEntries().let { "Soeasy rewards" in it && "Red family" !in it } })
        assertTrue(drawer.menu("Soeasy rewards") is RewardsFragment)
        val servicesAgain = drawer.menu("Services cybee")
        assertTrue(waitUntil { "Services" in shown(servicesAgain) } && shown(servicesAgain).none { it.startsWith("Roaming EU 5GB") })
    }

    @Test
    fun `L6 the register choice opens the sign-up page and the e-mail's link its verification step`() {
        val login = startFresh()
        login.findViewById<View>(R.id.register_image_view).performClick()
        // The register screen is built from the intent the login screen started.
        val controller = nextController(login)
        val register = controller.get() as RegisterActivity
        val webView = register.findViewById<WebView>(R.id.webView)
        assertEquals("https://www.telecom.example/registration", shadowOf(webView).lastLoadedUrl)

        // the link opened from the e-mail reaches the open registration screen (singleTop, on top)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("selfcare://verify?url=T-42")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest entry is checked: the link resolves to RegisterActivity with singleTop, so
        // it reaches the open screen as a new intent, which controller.newIntent then delivers.
        val target = register.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(RegisterActivity::class.java.name to ActivityInfo.LAUNCH_SINGLE_TOP, target.name to target.launchMode)
        controller.newIntent(link)
        // The link's url parameter is carried over into the verification page's address.
        assertEquals("https://www.telecom.example/mail-verification?url=T-42", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    @Config(shadows = [PartialWidgetUpdates::class])
    fun `L25 a widget placed after the login is filled with the signed-in postpaid line's usage`() {
        startFresh().signInByTapping()
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The widget id is kept so its views can be read after the jobs have filled them.
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget) // its update schedules the manager job
        runScheduled(ManagerJob.TAG)
        // The manager job runs first; the postpaid job's request must then exist, or runScheduled
        // fails.
        runScheduled(WidgetPostpaidJob.TAG)
        // The widget must show the signed-in postpaid line's number once its job has run.
        assertTrue(waitUntil { "99100001" in texts(widgets.getViewFor(id)) })
    }

    @Test
    fun `L26 a push message reaching the app's messaging service is shown as a notification styled by the app`() {
        startFresh().signInByTapping()
        val app = RuntimeEnvironment.getApplication()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("source" to "1", "message" to "0",
            "campaign_id" to "12", "id" to "5", "title" to "Bill ready", "body" to "Your bill is ready")).build()
        // The service is created by Robolectric and handed the message directly, as the messaging
        // library would.
        Robolectric.buildService(MessageService::class.java).create().get().onMessageReceived(message)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(waitUntil { notifications.allNotifications.isNotEmpty() })
        // single() also checks that the message produced exactly one notification.
        val shown = notifications.allNotifications.single()
        assertEquals("Bill ready", shadowOf(shown).contentTitle)
        assertEquals(R.drawable.cyta_logo, shown.smallIcon.resId)
        assertEquals(app.getColor(R.color.colorAccent), shown.color)
    }

    /** Firebase's first token reaches the app's token service, which registers the device with Veldetor. */
    private fun registerForPush() {
        var uuid: String? = null
        // The token is handed straight to Veldetor. The callback given to subscribeUuid stores the
        // uuid it receives.
        Veldetor.with(RuntimeEnvironment.getApplication()).subscribeUuid { uuid = it }.updateVeldetorToken("push-token")
        // check fails the test when no uuid has arrived within waitUntil's default ten seconds.
        check(waitUntil { uuid != null })
    }
}

/**
 * Picks [number] from the drawer's line spinner. Robolectric reports the activity's window as gone, so the spinner's
 * drop-down closes itself at a layout pass that comes while it is open (the screen still settling): it is tapped
 * again until its drop-down stays open, as a user would.
 */
private fun DrawerActivity.switchLine(number: String) {
    val spinner = findViewById<View>(R.id.drawer_mobile_number_spinner)
    // Returns the content of the latest popup only while it shows, so a closed drop-down counts as
    // none.
    val dropDown = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView }
    // Each poll taps the spinner again unless a drop-down is already open; the wait also ends once
    // a tap reports that no click was handled.
    check(waitUntil { dropDown() != null || !spinner.performClick() })
    // The drop-down's row with the number is tapped, through the list's item click if the row has
    // no click listener.
    dropDown()!!.tapRow(number)
}

/** The home's usage bars and rows (L7, L8) show their titles. */
private fun assertUsageTitled(home: Fragment) {
    val shown = shown(home)
    // On failure, the message lists every text the screen showed; a row that shows Unknown fails
    // the check.
    assertTrue(shown.toString(), listOf("Mobile internet", "Minutes", "Sms").all { it in shown } && shown.none { "Unknown" in it })
}
