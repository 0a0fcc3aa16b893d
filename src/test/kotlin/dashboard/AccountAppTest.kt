package dashboard

import android.provider.Settings
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.ViewModelProvider
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsFragment
import net.landevan.meltalix.ui.settings.payment.PaymentSettingsFragment
import app.di.DataStoreModule
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment
import net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoDialogFragment
import net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToDialogFragment
import org.robolectric.RuntimeEnvironment
import net.landevan.meltalix.ui.inbox.InboxFragment
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionDialogFragment
import net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment
import net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationDialogFragment
import net.landevan.meltalix.ui.products.tray.businessproduct.BusinessProductDialogFragment
import net.landevan.meltalix.ui.settings.account.current.AccountSettingsFragment
import net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsFragment
import net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberDialogFragment
import net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsFragment
import net.landevan.meltalix.ui.settings.local.current.LocalSettingsFragment
import net.landevan.meltalix.ui.support.SupportDialogFragment
import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebFragment
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.RunningApp
import start.RunningAppTest
import stubs.StubServer
import stubs.l
import stubs.m

/**
 * The dashboard's trays in the running app against the stand-in (M21) and the screens their entries open:
 * the messages (M62), payment settings, account settings (M68, M69, M71, the post-login pages M67), app settings
 * (M72-M76, support M64), the logout (M14) and the products tray's add mobile (M70) and business notice (M38). Tall enough for the trays' whole lists.
 */
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
class AccountAppTest : RunningAppTest() {

    /** Opens the account tray from the bottom navigation and taps its entry. */
    private fun RunningApp.account(entry: String) {
        // The bottom navigation is tapped only once the dashboard is the current fragment.
        await { fragment is DashboardFragment }
        tap("Account")
        // The tray's entry must have rendered before it can be tapped.
        awaitText(entry)
        tap(entry)
    }

    @Test
    fun `m21 the products tray lists the account's lines and opens a line's details, the account tray its entries`() {
        val app = RunningApp.signedIn()
        app.tap("Account")
        app.awaitText("Maria")  // the loaded dashboard's display name over the entries
        app.awaitText("G 1")  // the messages' entry counts Veldetor's unread message
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("M", "J", "z A", "H", "C", "F")))  // J: a saved card
        app.tap("Products")  // the other tray in the same sheet
        app.awaitText("Home TV")  // the added service, under the lines
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("My mobile", "9 9 1 0 0 0 0 1")))
        // its e-shop button: the e-shop's close and back return to the dashboard, which stays on top
        for (leave in listOf({ app.tap("Close content description") }, app::back)) {
            app.tap("Eshop button")
            app.awaitText("Mobile plans")
            leave()
            // A second of idling lets any stray navigation settle before checking that the
            // dashboard is still on top.
            app.idle(1000)
            assertTrue(app.fragment.toString(), app.fragment is DashboardFragment)
        }
        app.tap("9 9 1 0 0 0 0 1")
        app.await { app.fragment is ProductDetailsFragment }
        app.awaitText("My plan")
        app.close()
    }

    @Test
    fun `m62 the account tray's messages open the inbox`() {
        val app = RunningApp.signedIn()
        @Suppress("UNCHECKED_CAST")  // the server leaves out the unread message's read flag
        (StubServer.state.l("inbox").single { ((it as Map<*, *>)["id"] as Number).toInt() == 2 } as MutableMap<String, Any?>).remove("is_read")
        app.account("H")
        app.await { app.fragment is InboxFragment }
        app.awaitText("Your bill is ready")  // the customer's unread message, from the stand-in's Veldetor inbox
        // Unread messages plural 1 is the inbox's unread label for one message.
        assertTrue(app.texts().toString(), "Unread messages plural 1" in app.texts())
        app.tap("Your bill is ready")
        app.await { StubServer.state.l("inbox").any { ((it as Map<*, *>)["id"] as Number).toInt() == 2 && (it["is_read"] as Number).toInt() == 1 } }
        app.close()
    }

    @Test
    fun `m14 the account tray's logout asks first, cancelled keeps the session, confirmed ends it and starts over from the splash`() {
        val app = RunningApp.signedIn()
        val session = DataStoreModule.provideSecurePreferences(app.activity).getString("PREFS_DXL_TOKEN", null)
        app.account("F")
        app.await { app.fragment is LogoutConfirmationDialogFragment }
        app.tap("Logout confirmation cancel")
        app.await { app.fragment is DashboardFragment }
        assertTrue(session in StubServer.sessions)
        app.account("F")
        app.await { app.fragment is LogoutConfirmationDialogFragment }
        app.tap("Logout confirmation confirm")
        app.await { app.fragment is WelcomeFragment }  // the splash's pick for a signed-out user
        assertTrue(StubServer.sessions.isEmpty())  // the backend session revoked (auth/revoke)
        // The stored session token is removed from secure preferences as well.
        assertNull(DataStoreModule.provideSecurePreferences(app.activity).getString("PREFS_DXL_TOKEN", null))
        app.close()
    }

    @Test
    fun `the account tray's payment settings show the saved card`() {
        val app = RunningApp.signedIn()
        app.account("J")
        app.await { app.fragment is PaymentSettingsFragment }
        // Replace card shows that the payment screen has loaded.
        app.awaitText("Replace card")
        assertTrue(app.texts().toString(), app.texts().any { "4242" in it })  // the stand-in's saved card
        app.close()
    }

    @Test
    fun `m70 the products tray's add mobile adds a line to the account after its PIN`() {
        val app = RunningApp.signedIn()
        app.tap("Account")
        app.awaitText("Maria")
        app.tap("Products")
        app.tap("Add mobile button")
        app.await { app.fragment is AddProductSettingsFragment }
        app.type("96200003")
        app.tap("Continue button")
        app.await { StubServer.lastSms("96200003") != null }
        app.awaitText("Verify OTP")
        // The PIN is put straight into the OTP view model's text state, scoped to the current
        // fragment, instead of being typed.
        ViewModelProvider(app.fragment!!)[EnterOtpViewModel::class.java].codeTextState.setTextAndPlaceCursorAtEnd(StubServer.lastSms("96200003")!!)
        // Waits for the verify button to become enabled after the code is set.
        app.awaitEnabled("Verify OTP")
        app.tap("Verify OTP")
        app.awaitText("Success heading 9 6 2 0 0 0 0 3")  // the added line's success
        app.idle(1000)
        assertTrue(app.texts().toString(), "Success heading 9 6 2 0 0 0 0 3" in app.texts())  // not the error of a second add
        // Exactly one product with the new number, so the line was added once.
        assertEquals(1, StubServer.state.l("products").count { (it as Map<*, *>)["id"] == "96200003" })
        app.close()
    }

    @Test
    fun `m38 the products tray's business plan opens the business notice, whose button closes it`() {
        val app = RunningApp.signedIn()
        // Set after sign-in but before the tray opens, so the tray's load sees business services.
        StubServer.state["hasBusinessServices"] = true  // the account's business services head the tray's lines
        app.tap("Account")
        app.awaitText("Maria")
        app.tap("Products")
        app.tap("Business")
        app.await { app.fragment is BusinessProductDialogFragment }
        assertTrue(app.texts().toString(), "Business product description" in app.texts())
        app.tap("Business product button")  // the disclaimer's OK closes the notice
        app.await { app.fragment is DashboardFragment }
        app.close()
    }

    @Test
    fun `m68 account settings, m69 whose personal details save the display name and a new number verified by its PIN, m67 its pages load signed in, m71 an added service is removed`() {
        val app = RunningApp.signedIn()
        app.account("z A")
        app.await { app.fragment is AccountSettingsFragment }
        app.tap("Personal details")
        app.await { app.fragment is PersonalDetailsFragment }
        app.awaitText("maria.test@example.com")
        app.type("Maria T")
        app.tap("Save")
        app.await { StubServer.state.m("user")["preferredUsername"] == "Maria T" }
        app.type("96100002", field = 1)  // a new contact number (the prepaid line), verified by its PIN
        app.tap("Mobile operations my personal details verified phone number")  // the verify action
        app.await { app.fragment is VerifyMobileNumberDialogFragment }
        val pin = StubServer.lastSms("96100002")!!
        val code = ViewModelProvider(app.fragment!!)[EnterOtpViewModel::class.java].codeTextState
        // The wrong PIN is whichever of 000000 and 111111 differs from the real one: a real 000000
        // gives 111111, anything else gives 000000.
        code.setTextAndPlaceCursorAtEnd(if (pin == "000000") "111111" else "000000")
        app.awaitEnabled("Verify mobile result first button")
        app.tap("Verify mobile result first button")
        app.idle(1000)
        assertTrue(app.fragment is VerifyMobileNumberDialogFragment)  // a wrong PIN is refused
        // The user's number is unchanged by the refused PIN.
        assertEquals("99100001", StubServer.state.m("user")["phoneNumber"])
        // The same text state is reused for the real PIN.
        code.setTextAndPlaceCursorAtEnd(pin)
        app.awaitEnabled("Verify mobile result first button")
        app.tap("Verify mobile result first button")
        app.await { StubServer.state.m("user")["phoneNumber"] == "96100002" }
        app.await { app.fragment is PersonalDetailsFragment }
        app.tap("Back content description")
        app.await { app.fragment is AccountSettingsFragment }
        app.tap("Manage password")
        app.await { app.fragment is GenericPostLoginWebFragment }
        app.idle(1000)
        assertTrue(app.texts().toString(), "No full access description" !in app.texts())  // a B2C (IDM) sign-in has full access
        app.tap("Close button")
        app.await { app.fragment is AccountSettingsFragment }
        app.tap("Customer data")
        app.await { app.fragment is GenericPostLoginWebFragment }
        // Waits until the web view has loaded a URL at all before comparing it.
        app.await { app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        // The expected URL joins the customer-data page type's domain with the path string
        // resource.
        assertEquals(PostLoginWebUiType.CUSTOMER_DATA.domain + app.activity.getString(resources.R.string.url_path_customer_data), shadowOf(app.webView()!!).lastLoadedUrl)
        app.tap("Close button")
        app.await { app.fragment is AccountSettingsFragment }
        app.tap("Remove services")
        app.await { app.fragment is RemoveProductsFragment }
        app.awaitText("Home TV")
        app.tap("Support button description")  // its help (removeProductsHelp) opens the support menu
        app.await { app.fragment is SupportDialogFragment }
        app.tap("Close")
        app.await { app.fragment is RemoveProductsFragment }
        app.tap("Remove product")
        app.tap("Confirm")
        app.await { StubServer.state.l("otherProducts").isEmpty() }
        app.tap("Result dialog button")
        app.await { app.fragment is RemoveProductsFragment }
        app.tap("Close content description")  // its close (billDestination) goes back to the dashboard, not over the page
        // The back stack must hold exactly the graph root and the dashboard, so nothing from
        // settings is left beneath it.
        app.await { app.navController.currentBackStack.value.map { it.destination.id } == listOf(R.id.NAV_GRAPH, R.id.dashboard) }
        app.close()
    }

    @Test
    fun `m72 app settings lead to m73 the dashboard's lines, m75 a line's name, m76 the permissions, m74 the language`() {
        val app = RunningApp.signedIn()
        app.account("C")
        app.await { app.fragment is LocalSettingsFragment }
        app.tap("Dashboard settings")
        app.tap("Close content description")  // an inner page's close leaves the settings
        app.await { app.navController.currentBackStack.value.map { it.destination.id } == listOf(R.id.NAV_GRAPH, R.id.dashboard) }
        app.account("C")
        app.await { app.fragment is LocalSettingsFragment }
        app.tap("Dashboard settings")
        app.awaitText("Prepaid - 96100002")
        app.tap("Remove from dashboard")  // the first line, My mobile, off the dashboard
        app.tap("Add to dashboard")  // and back on, after Prepaid
        app.tap("Save")
        // The saved order: Prepaid's 96100002 first, then My mobile's 99100001, after My mobile
        // was removed and re-added.
        app.await { StubServer.state["dashboardServices"] == listOf("96100002", "99100001") }
        app.tap("Confirmation button")  // go to dashboard (ID)
        app.await { app.fragment is DashboardFragment }
        // Taps the shown line's number by the prefix of its description, whatever that number is.
        app.tap(app.texts().first { it.startsWith("Product number content description ") })  // the shown line's number: the line picker
        app.await { app.fragment is ProductSelectionDialogFragment }
        app.awaitText("My mobile")
        val picker = app.texts()  // the sheet's first: just the saved lines, in the saved order
        // Only the labels between the sheet's description and its edit entry are compared: each
        // line's name, then its number.
        assertEquals(listOf("Prepaid", "96100002", "My mobile", "99100001"),
            picker.subList(picker.indexOf("Product selection description") + 1, picker.indexOf("Product selection edit")))
        app.tap("Close button")
        app.await { app.fragment is DashboardFragment }
        app.account("C")
        app.await { app.fragment is LocalSettingsFragment }
        app.tap("Service display settings item")
        app.awaitText("22100003")
        app.tap("My mobile")
        // Tapping a line in the display settings opens its rename dialog.
        app.await { app.fragment is ValneToDialogFragment }
        app.type("Work phone")
        app.tap("Save button")
        app.await { StubServer.state.l("products").any { (it as Map<*, *>)["name"] == "Work phone" } }
        // The rename dialog may still be open after saving; it is closed only if so.
        if (app.fragment is ValneToDialogFragment) app.tap("Close button")
        app.await { app.fragment is LocalSettingsFragment }
        app.tap("Back content description")
        app.tap("Settings landing device permissions item")
        app.awaitText("Push notifications")
        app.tap("User settings open app settings")
        // The app settings shortcut starts the system's application details screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        app.tap("Support button description")  // its help (helpFragment) opens the support menu
        app.await { app.fragment is SupportDialogFragment }
        app.tap("Close")
        app.await { app.fragment is LocalSettingsFragment }
        app.awaitText("Push notifications")
        app.tap("Back content description")
        app.tap("Settings landing language item title")
        app.tap("Greek code")
        // Picking Greek asks for confirmation before switching.
        app.await { app.fragment is SoltaVoDialogFragment }
        app.tap("Confirm button")
        app.await { app.fragment is DashboardFragment }  // the app starts over from its root in the new language
        // The chosen language is stored as el under PREFS_LANGUAGE.
        assertEquals("el", DataStoreModule.provideSecurePreferences(app.activity).getString("PREFS_LANGUAGE", null))
        app.close()
    }

    @Test
    fun `m64 support from app settings lists quick help and opens contact us inside it`() {
        val app = RunningApp.signedIn()
        app.account("C")
        app.await { app.fragment is LocalSettingsFragment }
        app.tap("Support button description")
        app.await { app.fragment is SupportDialogFragment }
        app.awaitText("Quick help Maria")  // greeting the loaded dashboard's display name
        // The menu lists all four quick help entries.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("FAQ", "How to videos", "Chat with agent", "Contact us")))
        app.tap("Contact us")
        app.awaitText("Send us an e-mail")  // contact us, in the menu's own pages
        assertTrue(app.texts().toString(), "Call us" in app.texts())
        // Back inside the menu returns to its first page rather than closing it.
        app.tap("Back content description")
        app.awaitText("Quick help Maria")
        app.tap("Close")
        // Closing the menu returns to app settings.
        app.await { app.fragment is LocalSettingsFragment }
        app.close()
    }
}
