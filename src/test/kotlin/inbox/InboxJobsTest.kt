/*
 * Runs the secure inbox and push messaging against a signed-in session over the stub server; a new
 * session is made before each test and stopped after it. Screen tests load a view model and render
 * it with Compose, then click by visible text. They check the view model's LiveData and the inbox
 * records stored on the stub server. Push tests create the real messaging service through
 * Robolectric, feed it a token or a data message, and read the result through the shadow
 * NotificationManager.
 */
package inbox

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import com.landevan.veldetor.VeldetorActivity
import app.ui.buyplan.InboxScreen
import com.google.firebase.messaging.RemoteMessage
import net.landevan.meltalix.framework.inbox.firebase.MessageService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.landevan.veldetor.VeldetorTestApplication
import model.InboxMoreState
import composable5.InboxMoreScreen
import model.InboxMoreUiItem
import dialog.InboxMoreArgs
import net.landevan.meltalix.ui.inbox.model.UnreadMessages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer
import stubs.l

/**
 * M62: the secure inbox of the signed-in customer, from its screen and view models to the Veldetor
 * stand-in; M63: push messages through the app's messaging service, their actions delegated to the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class InboxJobsTest {

    /**
     * Replaced before every test; tearDown stops it, so no test sees the previous test's session.
     */
    private lateinit var session: SignedInVeldetor

    @Before
    fun setUp() {
        session = SignedInVeldetor(RuntimeEnvironment.getApplication() as VeldetorTestApplication)
    }

    @After
    fun tearDown() = session.stop()

    /**
     * Returns the stored inbox record with that id, or null once it has been deleted; the id may
     * be stored as any Number, hence the toInt.
     */
    private fun message(id: Int) = StubServer.state.l("inbox").map { it as Map<*, *> }.firstOrNull { (it["id"] as Number).toInt() == id }

    @Test
    fun `the inbox shows the unread messages, all on its tab, and a tapped message is read`() {
        val viewModel = session.inboxViewModel()
        viewModel.fetchInitialData()
        // Items and tabs are only read after loading has gone false.
        awaitMain { viewModel.loading.value == false }
        val screen = Screen { InboxScreen(viewModel) }

        // The first tab is the unread one, so only the unread message is listed, with a count of
        // one.
        assertEquals(listOf("Your bill is ready"), viewModel.items.value!!.map { it.title })
        assertEquals("1", (viewModel.tabs.value!!.first() as UnreadMessages).quantity)
        awaitMain { "Your bill is ready" in screen.texts() }
        assertTrue("Welcome" !in screen.texts())

        screen.click("All messages")
        awaitMain { viewModel.items.value!!.size == 2 }
        assertTrue(screen.texts().containsAll(listOf("Your bill is ready", "Welcome")))

        screen.click("Your bill is ready")
        awaitMain { viewModel.items.value!!.first { it.messageId == 2 }.isRead }
        // Reading a message is written through to the server: its is_read flag becomes 1 and the
        // unread count drops to zero.
        assertEquals(1, (message(2)!!["is_read"] as Number).toInt())
        assertEquals("0", (viewModel.tabs.value!!.first() as UnreadMessages).quantity)
        screen.close()
    }

    @Test
    fun `a message's options mark it unread and delete it, and the inbox follows`() {
        val inbox = session.inboxViewModel()
        inbox.fetchInitialData()
        awaitMain { inbox.loading.value == false }
        // Switches to the second tab, because the welcome message is already read and so is
        // missing from the unread list.
        val welcome = inbox.items.value!!.let { inbox.onTabClick(inbox.tabs.value!![1]); inbox.items.value!! }.first { it.messageId == 1 }

        val more = session.inboxMoreViewModel()
        inbox.onMessageClick(welcome)
        // The message click navigates with a bundle as the second part of the pair; InboxMoreArgs
        // turns it into the arguments the options sheet loads.
        val args = InboxMoreArgs.fromBundle(inbox.navigation.value!!.second!!)
        more.load(args.inboxMessageId, args.inboxData, args.isRead)
        val sheet = Screen { InboxMoreScreen(more) }
        assertTrue(sheet.texts().containsAll(listOf("Mark as unread", "Delete")))

        sheet.click("Mark as unread")
        awaitMain { more.messageLive.value != null }
        // The sheet reports the action as a pair of message id and action name.
        assertEquals(Pair(1, "INBOX_MARK_AS_UNREAD_ACTION"), more.messageLive.value)
        assertEquals(0, (message(1)!!["is_read"] as Number).toInt())
        // The inbox updates its unread count only when told through onMessageClickObserve; after
        // that, both messages are unread.
        inbox.onMessageClickObserve(1, false)
        assertEquals("2", (inbox.tabs.value!!.first() as UnreadMessages).quantity)

        sheet.click("Delete")
        awaitMain { more.messageLive.value?.second == "INBOX_DELETE_ACTION" }
        assertEquals(null, message(1))
        // The server record is gone; onDeleteInboxMessage then drops the message from the inbox
        // list, leaving only message 2.
        inbox.onDeleteInboxMessage(1)
        assertEquals(listOf(2), inbox.items.value!!.map { it.messageId })
        sheet.close()
    }

    @Test
    fun `the push service registers its token and shows a received message`() {
        var uuid: String? = null
        // The callback receives the device uuid once the new token has been registered.
        com.landevan.veldetor.Veldetor.with().subscribeUuid { uuid = it }
        val service = Robolectric.buildService(MessageService::class.java).create().get()

        service.onNewToken("push-token-1")
        awaitMain { uuid != null }
        // Passing uuid as the failure message puts any wrong value into the report.
        assertTrue(uuid!!, uuid!!.startsWith("device-"))

        // A data-only message: the service builds the notification itself from title, body and
        // led_color, on a channel whose id is the campaign_id.
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf("source" to "1", "message" to "0", "campaign_id" to "502", "id" to "2",
                    "title" to "Your bill is ready", "body" to "Your November bill is ready", "led_color" to "#FFFF8800")
            ).build()
        )
        val notifications = shadowOf(session.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        awaitMain { notifications.allNotifications.isNotEmpty() }
        assertEquals("Your bill is ready", shadowOf(notifications.allNotifications.single()).contentTitle)
        // The hex literal is a Long in Kotlin; toInt keeps its low 32 bits, giving the same signed
        // ARGB int the channel stores as its light color.
        assertEquals(0xFFFF8800.toInt(), session.app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("502").lightColor)
    }

    @Test
    fun `a tapped push message's deep link waits for the app, which opens it once it subscribes`() {
        // The action fields give the message a link to open when it is tapped.
        val data = mapOf("source" to "1", "message" to "0", "campaign_id" to "502", "id" to "2", "title" to "Your bill is ready",
            "body" to "Open it", "action_type" to "6", "action_data" to "exampleapp://viewbills")
        Robolectric.buildService(MessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
        val notifications = shadowOf(session.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        awaitMain { notifications.allNotifications.isNotEmpty() }
        // The saved intent of the notification's PendingIntent is what a tap launches; creating
        // the activity with it replays the tap.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        Robolectric.buildActivity(VeldetorActivity::class.java, tap).create()

        assertTrue(session.repository.hasDelegatedAction())
        // Drains every activity started so far, so none of them may be the link, and the next
        // check sees only what start launches.
        val started = generateSequence { shadowOf(session.app).nextStartedActivity }.toList()
        assertTrue(started.none { it.data == Uri.parse("exampleapp://viewbills") })
        // Starting the repository opens the stored link and clears the stored action.
        session.repository.start()
        assertEquals(Uri.parse("exampleapp://viewbills"), shadowOf(session.app).nextStartedActivity.data)
        assertFalse(session.repository.hasDelegatedAction())
    }

    @Test
    fun `an option the server refuses shows the error and reports nothing`() {
        val more = session.inboxMoreViewModel()
        // The delete for message 99, which is not among the stored inbox records, must end in the
        // error state.
        more.load(99, hashMapOf("id" to "99", "campaign_id" to "1"), isRead = true)

        more.onMoreItemClick(InboxMoreUiItem.Delete)
        // Waits for any state other than Idle, then requires it to be Error with no action
        // reported, so the inbox is never told to change.
        awaitMain { more.screenState().value != InboxMoreState.Idle }

        assertEquals(InboxMoreState.Error(), more.screenState().value)
        assertEquals(null, more.messageLive.value)
    }
}
