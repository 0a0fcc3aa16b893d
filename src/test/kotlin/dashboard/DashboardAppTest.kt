/*
 * Drives the signed-in dashboard of the running app against StubServer. Each test signs in through
 * RunningApp.signedIn and waits for a text that shows the data has loaded. It then taps elements
 * by their content descriptions and waits for the resulting fragment, navigation destination or
 * change in server state. Server data is read and changed directly through StubServer.state
 * between taps, and a tap on the status-update line refreshes the dashboard so that a change is
 * picked up. The three helpers look up one product, the user record and a ViewModel of the current
 * fragment, and every test closes its app at the end.
 */
package dashboard

import net.landevan.meltalix.ui.cvm.offers.MyOffersFragment
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.addons.DalviNexDialogFragment
import net.landevan.meltalix.ui.products.adddata.AddDataDialogFragment
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionDialogFragment
import net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecDialogFragment
import net.landevan.meltalix.ui.products.familly.requestdata.RequestDataDialogFragment
import net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsDialogFragment
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebFragment
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import org.robolectric.annotation.Config
import start.RunningApp
import start.RunningAppTest
import stubs.M
import stubs.StubServer
import stubs.l
import stubs.m
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * The signed-in dashboard (app.dashboard.DashboardScreen) in the running app against the stand-in: its
 * sections, the usage tiles' actions, the line picker and the notices it opens (M17, M18, M19, M20, M27, M28, M32, M35).
 */
class DashboardAppTest : RunningAppTest() {

    /**
     * Looks the product up in the server's state on every call, so assertions see the changes the
     * app made; single throws if no product or more than one product has the id, so a wrong id
     * fails loudly instead of returning null.
     */
    private fun product(id: String) = StubServer.state.l("products").map { it as M }.single { it["id"] == id }
    /**
     * Read fresh on each call and writable, so writes through it change what the app gets at its
     * next refresh.
     */
    private fun user() = StubServer.state.m("user")
    /**
     * Goes through the current fragment's ViewModelProvider, which returns the instance the
     * fragment already holds rather than a new one; fragment!! throws if no fragment is showing.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> RunningApp.viewModel() = androidx.lifecycle.ViewModelProvider(fragment!!)[T::class.java]

    @Test
    fun `m17 the dashboard shows the selected line's usage, next bill, loyalty points and last update, and its tiles open their screens, m13 a number asked for is added`() {
        // Taken before sign-in, so the status-update time checked below may fall anywhere in the
        // time the start took.
        val started = System.currentTimeMillis()
        val app = RunningApp.signedIn()
        // a fresh sign-in: the line that the dashboard info selected, for the dashboard, its next bill and its points
        app.awaitText("1250")
        // A snapshot of the texts at this moment; the assertions below and the later tap on the
        // status line all use it.
        val shown = app.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("99100001", "My mobile", "7120 Plural fallback Default 10240", "Current spend prefix €20")))
        // the stand-in's dates: the running period from the day after the last bill to today, the last update's time
        val day = DateTimeFormatter.ofPattern("dd/MM")
        // Both ends are formatted as dd/MM: the start from the value StubServer.date returns, the
        // end from today, so the expected line follows the day the test runs.
        assertTrue(shown.toString(), "${LocalDate.parse(StubServer.date("2026-12-01")).format(day)} Dash replacement ${LocalDate.now().format(day)}" in shown)
        // Every whole minute between the start and now, as HH:mm in the JVM's default zone:
        // milliseconds are divided by 60 000 into minute numbers and multiplied back. A start at
        // 10:59:58 and a check at 11:00:03 give 10:59 and 11:00, and either one may match.
        val minutes = (started / 60_000..System.currentTimeMillis() / 60_000).map { SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date(it * 60_000)) }
        assertTrue(shown.toString(), minutes.any { "Dashboard status update $it" in shown })

        // M13: an account without a mobile number, asked for one by the dashboard info (refreshed from the last update's
        // line): the add-number sheet, where a wrong PIN is refused and the right one adds the number
        user()["phoneNumber"] = null
        // Together with the cleared phone number, this only changes the server's answer; the app
        // sees it at the next refresh, which the tap on the status line below starts.
        user()["showOtpNumberDialog"] = true
        // The status line is found by its prefix because its time varies; tapping it refreshes the
        // dashboard info, which now asks for a number and opens the add-number sheet.
        app.tap(shown.first { it.startsWith("Dashboard status update ") })
        app.await { app.fragment is AddMobileNumberDialogFragment }
        app.type("96100002")
        app.tap("Add mobile number verify button")
        // lastSms stays null until the verify tap has made the server send a PIN to the new
        // number.
        app.await { StubServer.lastSms("96100002") != null }
        val pin = StubServer.lastSms("96100002")!!
        // The OTP field is a Compose text state held by the ViewModel, so the code is set on it
        // directly instead of being typed.
        val code = app.viewModel<EnterOtpViewModel>().codeTextState
        // The wrong code is whichever differs from the sent PIN: 111111 if the PIN happens to be
        // 000000, otherwise 000000.
        code.setTextAndPlaceCursorAtEnd(if (pin == "000000") "111111" else "000000")
        app.awaitEnabled("OTP verify")
        app.tap("OTP verify")
        app.awaitText("OTP invalid")
        // The refused code must leave the server's user without a number.
        assertNull(user()["phoneNumber"])
        code.setTextAndPlaceCursorAtEnd(pin)
        // Without this idle, the tap could run before the changed text state has been handled, and
        // the old wrong code would be verified again.
        app.idle()  // typed, then verified
        app.tap("OTP verify")
        app.tap("Add mobile number success button")
        app.await { app.fragment is DashboardFragment }
        // The server's user now holds the number, so the earlier refusal did not block the second
        // attempt.
        assertEquals("96100002", user()["phoneNumber"])
        app.tap("Unidentified description")  // the banner over the sections: the line still to identify
        app.await { app.fragment is UnidentifiedProductsDialogFragment }
        app.tap("Cancel")
        app.tap("1250")  // the loyalty tile: the loyalty page, with the session's token, for the line
        app.await { app.fragment is GenericPostLoginWebFragment }
        app.await { app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(app.webView()!!)
        // The expected URL is the loyalty domain, then the url_loyalty string, then the serviceId
        // of 99100001, the line that was selected at sign-in.
        assertEquals(PostLoginWebUiType.LOYALTY.domain + app.activity.getString(resources.R.string.url_loyalty) + "?serviceId=99100001", page.lastLoadedUrl)
        // The Authorization header, stripped of its Bearer prefix, must be one of the tokens in
        // StubServer.sessions; !! fails the test if the header is missing.
        assertTrue(page.lastAdditionalHttpHeaders.toString(), page.lastAdditionalHttpHeaders["Authorization"]!!.removePrefix("Bearer ") in StubServer.sessions)
        app.tap("Close button")
        app.tap("Next bill")
        app.await { app.navController.currentDestination?.id == R.id.billHistory }

        // the next start does not ask for the number again
        val again = app.restart()
        again.awaitText("1250")
        // Checked right after the loyalty text shows, because an add-number sheet would be the
        // current fragment instead.
        assertTrue(again.fragment.toString(), again.fragment is DashboardFragment)
        again.close()
    }

    @Test
    fun `m20 the line picker switches the dashboard to the prepaid line, m35 whose tile requests data from the family owner, and without bills the top-up section opens the top-up`() {
        val app = RunningApp.signedIn()
        app.awaitText("Add data")
        // Tapping the selected line's number opens the line picker.
        app.tap("99100001")
        app.await { app.fragment is ProductSelectionDialogFragment }
        app.tap("Prepaid")
        // This awaited text is the prepaid line's usage, which shows that the dashboard has
        // switched lines.
        app.awaitText("824 Plural fallback Default 1024")
        // without bills on the account the bill tile is the top-up section, which opens the top-up options (topUpSheet)
        StubServer.state.l("bills").clear()
        app.tap(app.texts().first { it.startsWith("Dashboard status update ") })
        // The top-up text carries the balance after its prefix, so it is matched by that prefix.
        app.await { app.texts().any { it.startsWith("Top up balance prefix ") } }
        app.tap(app.texts().first { it.startsWith("Top up balance prefix ") })
        app.await { app.navController.currentDestination?.id == R.id.topUp }
        app.tap("Close button")
        app.await { app.fragment is DashboardFragment }
        app.tap("Request data")
        app.await { app.fragment is RequestDataDialogFragment }
        // The description is checked with 99100001 filled in as its argument.
        assertTrue(app.texts().toString(), "Request data description 99100001" in app.texts())
        app.tap("Request data confirm")
        // Confirming must set allowanceRequested on product 96100002 on the server; the wait polls
        // until it becomes true.
        app.await { product("96100002")["allowanceRequested"] == true }
        app.close()
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi")  // the whole list, discover's free apps included
    fun `m18 discover shows its banners, categories and free apps, m19 and its offers open my offers, whose retry loads them after an error`() {
        val app = RunningApp.signedIn()
        app.awaitText("Stub Music")  // the free app of settings/free-apps
        app.awaitText("Fiber at home", seconds = 20)  // the Veldetor banner of the discover_1 slot
        app.tap("Show more")
        // Copies and empties the server's JWT map in one synchronized(StubServer) block, so the
        // banner requests fail and My offers opens in its error state. The copy is put back before
        // Retry.
        val jwts = synchronized(StubServer) { StubServer.jwts.toMap().also { StubServer.jwts.clear() } }  // Veldetor refuses the banners
        app.tap("Plain feature")
        app.await { app.fragment is MyOffersFragment }
        app.awaitText("My offers error")
        // Restoring the JWTs under the same lock lets the retry's requests succeed.
        synchronized(StubServer) { StubServer.jwts.putAll(jwts) }
        app.tap("Retry")
        app.awaitText("Roaming pass")  // the banner of the offers slot
        // The offers slot's banner must also show its See the offer action.
        assertTrue(app.texts().toString(), "See the offer" in app.texts())
        app.tap("Close content description")  // back to the dashboard
        app.await { app.fragment is DashboardFragment }
        app.close()
    }

    @Test
    fun `m27 the usage tile's add data orders a data package for the line`() {
        val app = RunningApp.signedIn()
        app.awaitText("Add data")
        app.tap("Add data")
        app.await { app.fragment is AddDataDialogFragment }
        // Picks the 5GB package, which the server records as an order with id DATA-5.
        app.tap("5GB")
        app.tap("Add data continue")
        // The orders entry may be absent before the first order; the nullable cast and ?. make
        // that count as not yet placed.
        app.await { (product("99100001")["orders"] as List<*>?)?.isNotEmpty() == true }
        // single fails if more than one order was placed, so the single tap created exactly one.
        assertEquals("DATA-5", ((product("99100001")["orders"] as List<*>).single() as Map<*, *>)["id"])
        app.awaitText("Add data success message 5GB")
        app.close()
    }

    @Test
    fun `m32 a roaming spend near its limit brings up the notice, m28 whose manage orders the roaming limit add-on, then the bills show`() {
        val app = RunningApp.signedIn()
        app.awaitText("Add data")
        @Suppress("UNCHECKED_CAST")
        (product("99100001").m("plan").l("usage")[0] as MutableMap<String, Any?>)["telmeTecUsagePercentage"] = 85
        app.tap(app.texts().first { it.startsWith("Dashboard status update ") })  // the last update's refresh
        app.await { app.fragment is TelmeTecDialogFragment }
        // The notice's message carries the percentage, 85 here.
        assertTrue(app.texts().toString(), "Roaming limit message 85" in app.texts())
        app.tap("Roaming limit manage")
        app.await { app.fragment is DalviNexDialogFragment }
        app.awaitText("Roaming spend limit")
        app.tap("Activate")
        app.tap("Confirm")
        // After Activate and Confirm, the server lists roaming_limit in the product's
        // activeAddons.
        app.await { "roaming_limit" in product("99100001").l("activeAddons") }
        app.await { app.navController.currentDestination?.id == R.id.billHistory }  // the bought add-on's next step
        app.close()
    }
}
