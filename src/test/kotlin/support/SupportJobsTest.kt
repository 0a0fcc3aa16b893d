/*
 * Renders each support screen in a Screen harness under Robolectric, clicks its visible labels and
 * reads the values those clicks leave on the view model. Every test builds its view model, loads
 * items where the view model needs them, renders, clicks, asserts, and closes the Screen last.
 * Shared fields give quick help and contact us one logging use case over the Robolectric
 * application, and give quick help a display-name use case whose repository proxy answers only
 * observeDashboard.
 */
package support

import Za.BillDestination
import analytics.firebase.FirebaseAnalyticsLogger
import contactus.composable.ContactUsScreen
import inbox.Screen
import net.landevan.meltalix.ui.support.SupportViewModel
import support.composable.SupportScreen
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LogEventUseCase
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.support.contactus.ContactUsViewModel
import net.landevan.meltalix.ui.support.quickhelp.QuickHelpViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quickhelp.renderScreen
import repository.PhoneNumberRepository
import user.GetDisplayNameUseCase
import java.lang.reflect.Proxy

/** M64: the support menu and its quick-help and contact-us screens, through their view models. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One instance serves both view models that log, built over the Robolectric application rather
     * than a device context.
     */
    private val logEvent = LogEventUseCase(FirebaseAnalyticsLogger(app))

    /** The dashboard (which holds the display name) is the products area's; here it has not loaded. */
    private val displayName = GetDisplayNameUseCase(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneNumberRepository::class.java)) { _, method, _ ->
        if (method.name == "observeDashboard") MutableStateFlow(null) else throw UnsupportedOperationException(method.name)
    } as PhoneNumberRepository)

    @Test
    fun `quick help lists its topics and sends the web topics to the web page and contact us to its screen`() {
        // loadItems runs before rendering so the topic labels exist when the first assertion reads
        // the screen's texts.
        val viewModel = QuickHelpViewModel(displayName, logEvent)
        viewModel.loadItems()
        val screen = Screen { renderScreen(viewModel) }
        // Each expected label maps to whether it is on screen and is compared with four trues, so
        // a failure shows by position which label is absent.
        assertEquals(listOf("FAQ", "How to videos", "Chat with agent", "Contact us").map { it in screen.texts() }, List(4) { true })

        screen.click("Chat with agent")
        // navigationTriples keeps the destination and its arguments from the last web-topic click;
        // the !! fails the test if the click set nothing.
        val (destination, args, _) = viewModel.navigationTriples.value!!
        assertEquals(BillDestination.preLoginWebDestination, destination)
        assertEquals("CHAT_WITH_AGENT", args.get("preLoginWebType").toString())

        screen.click("Contact us")
        // Contact us goes through navigationDirections and an action id, not through the web
        // destination triple.
        assertEquals(R.id.action_to_contact_us, viewModel.navigationDirections.value!!.actionId)
        screen.close()
    }

    @Test
    fun `the support menu's back leaves the page opened in it and its close closes the menu`() {
        val support = SupportViewModel()
        // Loading is started before rendering so back acts on the inner page instead of the menu
        // itself.
        support.startLoading() // quick help has opened contact us inside the menu
        val screen = Screen { SupportScreen(support) }

        screen.click("Back content description")
        // One back click both emits dismiss and turns loading off.
        assertEquals(Unit, support.dismiss.value)
        assertEquals(false, support.loading.value)

        screen.click("Close")
        assertEquals(Unit, support.closeClick.value)
        screen.close()
    }

    @Test
    fun `contact us opens the e-mail form or dials 132`() {
        val viewModel = ContactUsViewModel(logEvent)
        viewModel.loadItems()
        val screen = Screen { ContactUsScreen(viewModel) }

        screen.click("Send us an e-mail")
        // The e-mail option reuses the pre-login web destination, told apart only by
        // preLoginWebType.
        val (destination, args, _) = viewModel.navigateTriple.value!!
        assertEquals(BillDestination.PRE_LOGIN_WEB, destination)
        assertEquals("SEND_EMAIL", args.get("preLoginWebType").toString())

        screen.click("Call us")
        assertEquals("132", viewModel.callAction.value)
        screen.close()
    }
}
