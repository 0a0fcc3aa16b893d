package com.zenmemex.selfcare

import android.app.NotificationManager
import android.content.Context
import android.content.res.AssetManager
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.landevan.veldetor.MessageService
import com.landevan.veldetor.Veldetor
import org.json.JSONObject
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
import stubs.StubServer
import stubs.M
import stubs.d
import stubs.l
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** L24 news (the Veldetor inbox), L26 push notifications. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {

    private lateinit var base: String

    @Before
    fun startServer() {
        base = StubServer.start()
        System.setProperty("selfcare.api.url", base)
    }

    @After
    fun stopServer() = StubServer.shutdown()

    /**
     * Veldetor reads its server from base_url in the app's veldetor_properties.json when it is first
     * set up: the app's assets get a later copy of that file naming the stand-in, and Veldetor is set
     * up again; its device registers with a push token, as Firebase's token refresh does.
     */
    private fun veldetorAtStandIn() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File.createTempFile("veldetor", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/veldetor_properties.json"))
            zip.write(JSONObject(app.assets.open("veldetor_properties.json").reader().readText()).put("base_url", "$base/").toString().toByteArray())
        }
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(app.assets, apk.path)
        Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        var uuid: String? = null
        Veldetor.with(app).subscribeUuid { uuid = it }.updateVeldetorToken("push-token")
        check(waitUntil { uuid != null })
    }

    @Test
    fun `L24 news lists the inbox, newest first, and a tapped message is read`() {
        val drawer = openHome()
        veldetorAtStandIn()
        val news = drawer.openMenu(9)
        assertTrue(waitUntil { shown(news).containsAll(listOf("Your bill is ready", "Welcome")) })
        val rows = news.view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler_view)
        val bill = rows.getChildAt(0)
        assertEquals(View.VISIBLE, bill.findViewById<View>(R.id.news_label_text_view).visibility)

        bill.findViewById<View>(R.id.news_card_view).performClick()
        val message = StubServer.state.l("inbox").map { it as M }.first { it.d("id") == 2.0 }
        assertTrue(waitUntil { message.d("is_read") == 1.0 })
    }

    @Test
    fun `L26 a push message is shown as a notification styled by the app`() {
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
}
