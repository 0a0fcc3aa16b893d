package com.landevan.veldetor

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.os.Looper
import android.os.PersistableBundle
import android.webkit.WebView
import com.landevan.veldetor.model.response.VeldetorResult
import inbox.SignedInVeldetor
import inbox.awaitMain
import kotlinx.coroutines.runBlocking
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
import stubs.StubServer
import stubs.l
import java.time.Duration

/**
 * The library's banners, rich pages (with the page's JsBridge) and background event upload through
 * its own entry points, signed in against the stand-in Veldetor server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class VeldetorStandInTest {

    private lateinit var session: SignedInVeldetor

    @Before
    fun setUp() {
        // The second argument turns on enable_analytics with log_actions for the session.
        session = SignedInVeldetor(RuntimeEnvironment.getApplication() as VeldetorTestApplication, ""","enable_analytics":{"log_actions":true}""")
        var uuid: String? = null
        Veldetor.with().subscribeUuid { uuid = it }
        Veldetor.with().updateVeldetorToken("push-token-1")
        awaitMain { uuid != null }
    }

    @After
    fun tearDown() = session.stop()

    private fun events() = StubServer.state["events"]?.toString().orEmpty()

    @Test
    fun fetchesTheAreasBannersWithTheSessionsJwtAndItsButtonOpensItsRichPage() {
        val result = runBlocking { Veldetor.with().bannersCenter.getBanners("en", "dashboard") }

        val banner = (result as VeldetorResult.Success).data!!.areas.single().banners.single()
        assertEquals("Double data", banner.title)
        val button = banner.buttons.single()
        assertEquals(listOf<Any?>("dashboard", 601, 11), listOf(button.areaCode, button.campaignId, button.bannerId))
        Veldetor.with().bannersCenter.performBannerButtonAction(HashMap(button.getData().mapValues { it.value.orEmpty() }))
        val opened = shadowOf(session.app).nextStartedActivity
        val webView = Robolectric.buildActivity(FullRichPageActivity::class.java, opened).setup().get().findViewById<WebView>(R.id.web_view)
        assertEquals(session.base + "api/mobile/assets/double.html", shadowOf(webView).lastLoadedUrl)
        // With the banners token cleared, the same fetch must come back as an error.
        Veldetor.with().bannersCenter.jwToken = null
        assertTrue(runBlocking { Veldetor.with().bannersCenter.getBanners("en", "dashboard") } is VeldetorResult.Error)
    }

    @Test
    fun aRichPagesEventsGoUpWithTheJobScheduledWhenTheAppLeavesTheForeground() {
        val page = session.base + "api/mobile/assets/welcome.html"
        Veldetor.with().handleVeldetorMessage(mapOf("source" to "1", "message" to "0", "campaign_id" to "12", "id" to "5",
            "title" to "Welcome", "body" to "See what's new", "action_type" to "3", "rich_page_url" to page))
        val notifications = shadowOf(session.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        awaitMain { notifications.allNotifications.isNotEmpty() }
        // The notification's tap is replayed by starting VeldetorActivity with the intent saved in
        // its content PendingIntent.
        Robolectric.buildActivity(VeldetorActivity::class.java, shadowOf(notifications.allNotifications.single().contentIntent).savedIntent).create()

        session.repository.start() // the app takes the delegated action
        // Drains started activities until the rich page's, skipping any others started before it;
        // first throws if none is found.
        val opened = generateSequence { shadowOf(session.app).nextStartedActivity }.first { it.component?.className == FullRichPageActivity::class.java.name }
        val richPage = Robolectric.buildActivity(FullRichPageActivity::class.java, opened).setup()
        val webView = richPage.get().findViewById<WebView>(R.id.web_view)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // The page's JavaScript interface is the JsBridge; calling it directly stands in for the
        // page's script.
        val bridge = shadowOf(webView).getJavascriptInterface("JsInterface") as JsBridge
        bridge.addEvent("welcome_offer", "opened")
        // With the back button disabled, back leaves the rich page open.
        bridge.disableBackButton()
        richPage.get().onBackPressed()
        assertFalse(richPage.get().isFinishing)

        // Leaving the foreground schedules the upload; idling 300 ms of main-looper time lets work
        // posted for that span run.
        richPage.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val job = session.app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(AndroidJobService::class.java.name, job.service.className)
        // Nothing is uploaded until the job runs.
        assertFalse(events().contains("welcome_offer"))
        Robolectric.buildService(AndroidJobService::class.java).create().get().onStartJob(parameters(job))
        awaitMain { events().contains("welcome_offer") }
        assertTrue(events(), events().contains("welcome_offer"))
    }

    /** What the system's job scheduler hands the service when the job runs. */
    private fun parameters(job: JobInfo): JobParameters {
        // Takes the constructor with the most parameters and fills each by type alone: the extras
        // bundle, the job id for every int, false, 0 and null for the rest.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        return constructor.newInstance(*constructor.parameterTypes.map {
            when (it) {
                PersistableBundle::class.java -> job.extras
                Int::class.javaPrimitiveType -> job.id
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        }.toTypedArray()) as JobParameters
    }
}
