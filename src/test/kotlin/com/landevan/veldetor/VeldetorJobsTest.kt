/*
 * Tests drive the Veldetor library through its public entry points against a MockWebServer, and an
 * app-start test drives it through MeltaLixApplication against StubServer. Before each job test,
 * setUp packs a config pointing at the mock server into a temporary APK, installs that APK's
 * assets as the host application's, clears the library singleton and sets it up again. Each test
 * queues responses in the order the library requests them, reads the recorded requests back in
 * that order, and idles the main looper until callbacks or notifications arrive.
 */
package com.landevan.veldetor

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.landevan.veldetor.model.response.VeldetorResult
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.KeyStoreStandIn
import stubs.StubServer
import net.landevan.meltalix.MeltaLixApplication
import net.landevan.meltalix.framework.inbox.firebase.MessageService as AppMessageService
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The host application; its assets hold the library's config (veldetor_properties.json). */
class VeldetorTestApplication : Application() {
    /**
     * Null until setUp installs the temp APK's assets; while null, getAssets falls back to the
     * application's own.
     */
    var config: AssetManager? = null
    override fun getAssets(): AssetManager = config ?: super.getAssets()
}

/** The jobs of the Veldetor library, each through its own entry points against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class VeldetorJobsTest {

    private val server = MockWebServer()
    private lateinit var app: VeldetorTestApplication
    private lateinit var veldetor: VeldetorPlatformTools

    @Before
    fun setUp() {
        server.start()
        app = RuntimeEnvironment.getApplication() as VeldetorTestApplication
        // The library reads its server from base_url in assets/veldetor_properties.json.
        val apk = File.createTempFile("veldetor", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/veldetor_properties.json"))
            // application_id 7 is what the registration body is checked for; base_url is the
            // server's root URL, ending in a slash.
            zip.write("""{"application_id":7,"application_secret":"secret","base_url":"${server.url("/")}"}""".toByteArray())
        }
        // A fresh AssetManager is built and pointed at the temp APK by reflection; it must be in
        // place before Veldetor.setup reads its config.
        app.config = AssetManager::class.java.getDeclaredConstructor().newInstance().also {
            AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(it, apk.path)
        }
        // Clears the library's static singleton left by an earlier test, so setup builds a new one
        // from this test's config and server.
        Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        veldetor = Veldetor.setup(app, "en", false)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun ok(data: String = "{}") =
        MockResponse().setBody("""{"data":$data,"code":200,"description":"","success":true}""")

    /**
     * Waits at most five seconds for the next recorded request, in arrival order; the !! fails the
     * test when none came.
     */
    private fun take(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    /**
     * Runs up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds in
     * all, stopping as soon as done is true; it returns quietly either way, so the assertion after
     * it reports a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun registersTheDeviceWithItsPushToken() {
        // Device registration answers with a bare object, not the envelope that ok builds.
        server.enqueue(MockResponse().setBody("""{"uuid":"device-1"}"""))
        var uuid: String? = null

        // The uuid subscription is in place before the token is sent, so the answer's uuid reaches
        // it.
        veldetor.subscribeUuid { uuid = it }.updateVeldetorToken("push-token")

        val request = take()
        assertEquals("/api/mobile/1.0.0.alpha/device/registerDevice", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"token\":\"push-token\"") && body.contains("\"application_id\":7"))
        // The uuid arrives asynchronously; idling the main looper lets queued callbacks run until
        // it is set.
        idleUntil { uuid != null }
        assertEquals("device-1", uuid)
    }

    @Test
    fun showsAPushMessageWithItsDownloadedIcon() {
        server.enqueue(MockResponse().setBody("icon"))
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf(
                "source" to "1", "message" to "0", "campaign_id" to "12", "id" to "5",
                "title" to "Bill ready", "body" to "Your bill is ready",
                "icon" to "bill.png", "iconUrl" to server.url("/assets/bill.png").toString(),
            )
        ).build()

        // MessageService here is the library's own service in this package, not the app's service
        // imported as AppMessageService.
        Robolectric.buildService(MessageService::class.java).create().get().onMessageReceived(message)

        assertEquals("/assets/bill.png", take().path)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        idleUntil { notifications.allNotifications.isNotEmpty() }
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals("Bill ready", shown.contentTitle)
        assertEquals("Your bill is ready", shown.contentText)
        // The saved icon's asserted name joins campaign_id 12, "_icon" and the icon's name
        // bill.png into 12_iconbill.png.
        assertTrue(File(app.getExternalFilesDir(null), "12_iconbill.png").exists())
    }

    @Test
    fun readsMarksAndDeletesAnInboxMessage() {
        val inbox = veldetor.inboxCenter
        inbox.setJwToken("jwt-1")
        // Four responses in request order: the inbox list, then empty successes for read,
        // mark-unread and delete.
        server.enqueue(ok("""{"inbox":[{"id":5,"campaign_id":12,"title":"Bill ready","is_read":0}],"unread":1}"""))
        repeat(3) { server.enqueue(ok()) }

        // The same message object is passed to the later calls, which change its isRead in place.
        val message = runBlocking { inbox.getInbox() as VeldetorResult.Success }.data!!.inboxList.single()
        assertEquals("/api/mobile/1.0.0/association_inbox/getBySecureAssociation", take().path)

        assertTrue(runBlocking { inbox.readMessage(message) } is VeldetorResult.Success)
        assertTrue(message.isRead)
        val read = take()
        assertEquals("/api/mobile/1.0.0/association_inbox/readBySecureAssociation", read.path)
        assertEquals("Bearer jwt-1", read.getHeader("Authorization"))
        val body = read.body.readUtf8()
        assertTrue(body, body.contains("\"message_id\":5") && body.contains("\"campaign_id\":12"))

        assertTrue(runBlocking { inbox.markMessageAsUnread(message) } is VeldetorResult.Success)
        assertTrue(!message.isRead)
        assertEquals("/api/mobile/1.0.0/association_inbox/markAsUnreadBySecureAssociation", take().path)

        assertTrue(runBlocking { inbox.deleteMessage(message) } is VeldetorResult.Success)
        assertEquals("/api/mobile/1.0.0/association_inbox/deleteBySecureAssociation", take().path)
    }

    @Test
    fun retriesWithTheProvidersTokenWhenTheJwtExpired() {
        // jwt-1 is stored for the first request; the provider supplies jwt-2 for the retry.
        veldetor.inboxCenter.setJwToken("jwt-1")
        veldetor.provideJwToken { "jwt-2" }
        // A 403 whose fail_reason is 1 is the expired-token answer that makes the library ask the
        // provider and repeat the request.
        server.enqueue(
            MockResponse().setResponseCode(403)
                .setBody("""{"data":null,"code":403,"description":"expired","success":false,"fail_reason":1}""")
        )
        server.enqueue(ok("""{"total":3,"read":1}"""))

        val count = runBlocking { veldetor.inboxCenter.getInboxCount() }

        assertEquals("Bearer jwt-1", take().getHeader("Authorization"))
        assertEquals("Bearer jwt-2", take().getHeader("Authorization"))
        // Unread is derived: total 3 less read 1 gives 2.
        assertEquals(2, (count as VeldetorResult.Success).data!!.getUnread())
        // The retried token is also kept as the inbox's token for later calls.
        assertEquals("jwt-2", veldetor.inboxCenter.getJwToken())
    }

    @Test
    fun fetchesABannerAndActsOnItsButton() {
        veldetor.bannersCenter.jwToken = "jwt-1"
        server.enqueue(
            ok(
                """{"areas":[{"area_code":"home","banners":[{"id":7,"campaign_id":3,"title":"Roaming",
                "description":"","images":[],"buttons":[{"title":"Open","url":"https://example.com/offer",
                "type":1,"action_type":5}]}]}]}"""
            )
        )

        val result = runBlocking { veldetor.bannersCenter.getBanners("en", "home") }

        val request = take()
        assertEquals("/api/mobile/banners?lang=en&areas=home", request.path)
        assertEquals("Bearer jwt-1", request.getHeader("Authorization"))
        // The button carries its area's code and its banner's campaign and banner ids, here home,
        // 3 and 7.
        val button = (result as VeldetorResult.Success).data!!.areas.single().banners.single().buttons.single()
        assertEquals(listOf<Any?>("home", 3, 7), listOf(button.areaCode, button.campaignId, button.bannerId))

        // getData's nullable values become empty strings and are copied into the HashMap the
        // action takes; action_type 5 with a url opens it as ACTION_VIEW.
        veldetor.bannersCenter.performBannerButtonAction(HashMap(button.getData().mapValues { it.value.orEmpty() }))

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/offer"), opened.data)
    }

    @Test
    fun opensTheRichPageOfAClickedPushMessage() {
        val page = server.url("/pages/roaming.html").toString()
        // action_type 3 with rich_page_url makes the click open FullRichPageActivity on that page.
        val specifications = Specifications(
            mapOf("source" to "1", "message" to "0", "campaign_id" to "12", "id" to "5", "action_type" to "3", "rich_page_url" to page)
        )
        val click = Intent(app, VeldetorActivity::class.java).putExtra("specifications", specifications)

        // create alone is enough: VeldetorActivity starts the rich page activity while it is being
        // created.
        Robolectric.buildActivity(VeldetorActivity::class.java, click).create()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(FullRichPageActivity::class.java.name, opened.component!!.className)
        val richPage = Robolectric.buildActivity(FullRichPageActivity::class.java, opened).setup().get()
        val webView = richPage.findViewById<WebView>(R.id.web_view)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
    }
}

/**
 * The app's start: MeltaLixApplication sets Veldetor up (initVeldetor through its VeldetorManager)
 * with its server the setting veldetor.baseUrl, here the stand-in; Firebase's first token reaches
 * the app's messaging service, and the device registers with the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeltaLixApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VeldetorAppStartTest {

    @Test
    fun theAppRegistersAtItsStart() {
        KeyStoreStandIn.install()
        System.setProperty("veldetor.baseUrl", StubServer.start())
        try {
            // Clears the Veldetor singleton so the app's start sets up a fresh one against the
            // stub server.
            Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            // Forces the lazily loaded application into being, running its start-up with the
            // property set above.
            RuntimeEnvironment.getApplication() as MeltaLixApplication
            var uuid: String? = null
            Veldetor.with().subscribeUuid { uuid = it }

            // A new Firebase token handed to the app's own messaging service is what triggers
            // device registration.
            Robolectric.buildService(AppMessageService::class.java).create().get().onNewToken("push-token")

            repeat(100) { if (uuid == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
            assertTrue("$uuid", uuid!!.startsWith("device-"))
        } finally {
            System.clearProperty("veldetor.baseUrl")
            StubServer.shutdown()
        }
    }
}
