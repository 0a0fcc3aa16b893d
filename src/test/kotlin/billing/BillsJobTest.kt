/*
 * Drives the signed-in app through the billing screens by tapping visible texts and awaiting
 * fragments or texts. Alongside, it reads and edits StubServer.state to set up each case and to
 * check what the server side recorded. Most tests go through billHistory, which taps the
 * dashboard's next-bill tile and scrolls to the issued bills. novemberBill then opens one bill's
 * details from that list. Tests that need other data change StubServer.state after signing in but
 * before opening the history, so the screens load the changed records. Every test ends by calling
 * close on its RunningApp.
 */
package billing

import android.app.DownloadManager
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import app.fetch.formatDayMonth
import app.fetch.formatDayMonthYear
import app.fetch.parseToMillis
import androidx.core.content.FileProvider
import net.landevan.meltalix.ui.billing.details.BillDetailsFragment
import Za.BillDestination
import androidx.lifecycle.ViewModelProvider
import app.di.DataStoreModule
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.billing.paybill.PayBillDialogFragment
import net.landevan.meltalix.ui.billing.paybill.PayBillViewModel
import review.accountInfos
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import net.landevan.meltalix.ui.billing.history.BillHistoryFragment
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import net.landevan.meltalix.ui.support.SupportDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.RunningApp
import start.RunningAppTest
import stubs.StubServer
import stubs.d
import stubs.l
import stubs.m
import stubs.s
import java.util.Locale

/**
 * The bills (M39–M45) in the running app, signed in: from the dashboard's next-bill tile into the bill history and on
 * through what its screens show, against the stand-in.
 */
@Config(qualifiers = "w360dp-h1400dp-xhdpi")  // the history's whole list: the line's next bill heads it, above the issued bills
class BillsJobTest : RunningAppTest() {

    /**
     * Reads the saved cards from StubServer.state on every call, so each read reflects the
     * requests the app has made since the last one.
     */
    private fun cards() = StubServer.state.l("cards").map { it as Map<*, *> }
    /**
     * single throws unless exactly one bill has the id. The paid value is read as a Number and
     * widened to Double, so the delta assertions compare it whatever numeric type the state holds.
     */
    private fun paid(billId: String) = (StubServer.state.l("bills").map { it as Map<*, *> }.single { it["id"] == billId }["paid"] as Number).toDouble()

    /** Signed in, the bill history opened from the dashboard's next bill tile. */
    private fun billHistory(): RunningApp {
        // Called before RunningApp.signedIn, the same order every test here that builds its own
        // app follows.
        framesWithTheClock()
        return RunningApp.signedIn().apply {
            tap("Next bill")
            // The tile's navigation completes asynchronously, so the fragment is awaited before
            // the list is read or scrolled.
            await { fragment is BillHistoryFragment }
            issuedBills()
        }
    }

    /** The history's issued bills, below the next bill: scrolled down to once the list shows. */
    private fun RunningApp.issuedBills() {
        // Either text proves the list has drawn: the next-bill section at the top, or an issued
        // bill already on screen.
        await { "Next payment" in texts() || "November 2026" in texts() }
        // Scrolls only when the issued bill is not yet visible, so a list that already shows it is
        // not scrolled past it. This also lets novemberBill call this again after a back
        // navigation has reset the list to its top.
        if ("November 2026" !in texts()) scrollDown()
        awaitText("November 2026")
    }

    /** The bill history's November bill opened, its service bill's breakdown shown. */
    private fun RunningApp.novemberBill() {
        issuedBills()
        tap("November 2026")
        // The fragment is awaited first and then its title, so the bill's details have loaded and
        // not only the screen.
        await { fragment is BillDetailsFragment }
        awaitText("Bill details title November")
    }

    // M39, M40: the history lists the line's issued bills; November's details show its total, status and number, and
    // its service bill's breakdown: the plan's fee, the totals before and after VAT; their back and close
    @Test
    fun m39m40TheHistoryListsTheIssuedBillsAndTheDetailsBreakDownTheChosenOne() {
        val app = billHistory()
        // Amounts are shown with a comma decimal separator and the euro sign, and both issued
        // months appear with their totals.
        assertTrue(app.texts().containsAll(listOf("Issued bills", "October 2026", "€31,14", "November 2026", "€24,99")))
        app.novemberBill()
        assertTrue(app.texts().containsAll(listOf("€24,99", "INV-26110")))
        // The breakdown's show-more control sits below the fold, so the screen is scrolled before
        // it is tapped.
        app.scrollDown()
        app.tap("Bill breakdown show more")
        assertTrue(app.texts().containsAll(listOf("My mobile", "Red 20 monthly fee", "€3,99 Amount description")))
        // back returns to the history, close to the dashboard
        app.tap("Back content description")
        app.await { app.fragment is BillHistoryFragment }
        // Reopens the details through the history, which the back step returned to, before trying
        // the close button.
        app.novemberBill()
        app.tap("Close content description")
        app.await { app.fragment is DashboardFragment }
        app.close()
    }

    // M39: a line with no bill issued yet shows only its next bill in the history
    @Test
    fun m39ALineWithNoIssuedBillShowsItsNextBill() {
        framesWithTheClock()
        val app = RunningApp.signedIn()
        // Moves every bill to another serviceId after sign-in but before the history opens, so the
        // history's load finds no issued bill for the signed-in line.
        StubServer.state.l("bills").forEach { (it as stubs.M)["serviceId"] = "96100002" }
        app.tap("Next bill")
        app.await { app.fragment is BillHistoryFragment }
        // Only the next-bill section, headed by this text, is left to show.
        app.awaitText("Next payment")
        app.close()
    }

    // M46: the history's info icons open their sheets, each closed by its button: the next bill's charges, a negative
    // next bill (the running period's plan a credit) and a bill not yet issued (November's issued tomorrow)
    @Test
    fun m46TheHistorysInfoIconsOpenTheChargesNegativeBillAndUnbilledUsageSheets() {
        framesWithTheClock()
        val app = RunningApp.signedIn()
        // Makes the running plan's cost of product 99100001 negative, which brings up the
        // history's negative-bill icon.
        StubServer.state.l("products").map { it as stubs.M }.first { it["id"] == "99100001" }.m("plan").m("cost")["value"] = -5.0
        // Integer division of StubServer.now() by 86,400,000 ms per day gives the epoch day. For
        // example, 20000 days plus 5 ms gives day 20000, and plusDays(1) gives 20001, written as
        // ISO yyyy-MM-dd. The bill is therefore issued on the day after StubServer's current day.
        StubServer.state.l("bills").map { it as stubs.M }.single { it["id"] == "AB-2026-11" }["issuanceDate"] =
            java.time.LocalDate.ofEpochDay(StubServer.now() / 86_400_000).plusDays(1).toString()
        app.tap("Next bill")
        app.awaitText("Charges information")
        // Each triple holds the icon's text, a text its sheet shows, and the text of the button
        // that closes that sheet.
        for ((icon, sheet, button) in listOf(Triple("Charges information", "Cyve lix", "Cyve lix button"),
            Triple("Bill negative", "Negative bill info", "Negative bill info button"),
            Triple("Unbilled info", "Usage since your last bill is charged on your next bill.", "Got it"))) {
            // Icons lower in the list may be off screen, so the list is scrolled once when the
            // icon's text is absent.
            if (icon !in app.texts()) app.scrollDown()
            app.tap(icon)
            app.awaitText(sheet)
            app.tap(button)
            // Waits both for the history and for the sheet's text to go, so the next icon is not
            // tapped while the sheet is still closing.
            app.await { app.fragment is BillHistoryFragment && sheet !in app.texts() }
        }
        app.close()
    }

    // M42: the bill's pay button opens the payment sheet for its total; paid by card at the gateway, the stand-in
    // settles the bill; the paid bill's next step (billPaid) follows, and the signed-in account's review point is counted
    @Test
    fun m42TheBillIsPaidByCardAtTheGateway() {
        val app = billHistory()
        app.novemberBill()
        app.tap("Pay bill")
        app.awaitText("Pay now")
        assertTrue("€24,99" in app.texts())
        app.tap("Pay now")
        app.awaitTheGateway()
        // Tapping Pay now alone records nothing against the bill; paid stays 0 until the gateway
        // step.
        assertEquals(0.0, paid("AB-2026-11"), 0.0)
        app.payAtTheGateway()
        app.awaitText("Payment success")
        // The gateway payment settles the bill's whole total.
        assertEquals(24.99, paid("AB-2026-11"), 0.0)
        // Looks among the nav host's child fragments; single fails unless exactly one payment
        // sheet is open.
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.appNavHost)!!.childFragmentManager.fragments
            .filterIsInstance<PayBillDialogFragment>().single()
        // ViewModelProvider scoped to the sheet returns the ViewModel instance the sheet itself
        // holds, so its live data can be observed here.
        val payBill = ViewModelProvider(sheet)[PayBillViewModel::class.java]
        // The event's first element is the destination the sheet moves on to after payment.
        app.await { payBill.messageEventsLiveData.value?.first == BillDestination.billPaid }
        // The account info lives in the secure preferences and is looked up by the user's sub from
        // StubServer.state. One paid bill must leave reviewAppPoints at exactly 1.0.
        val accounts = accountInfos(DataStoreModule.provideSecurePreferences(app.activity.application))
        assertEquals(1.0, runBlocking { accounts.getAccountInfo(StubServer.state.m("user").s("sub")!!)!!.reviewAppPoints }, 0.0)
        app.tap("OK")
        // OK closes the success sheet, and the details then show the bill as paid.
        app.awaitText("Bill paid")
        app.close()
    }

    // M43, M44: the itemised bill's link asks for the PIN the post brought (a wrong one is refused), then, in its sheet's
    // place, for the channel of the one-time PIN, which the SMS brings (a wrong one is refused too); the itemised bill then
    // lists the month's calls and messages, filtered by type
    @Test
    fun m43m44TheItemisedBillIsActivatedWithThePostedPinThenOpenedWithTheSmsPin() {
        val app = billHistory()
        app.novemberBill()
        app.scrollDown()
        app.tap("Bill breakdown show more")
        app.tap("Payment action enabled")
        app.awaitText("Enter PIN")
        app.typePin("PIN content", "000000")
        app.tap("Submit")
        // The first PIN is refused, and the status asserted next shows the activation was not
        // recorded.
        app.awaitText("Itemised bill PIN invalid")
        assertEquals("PinPending", StubServer.state.m("itemized").s("status"))
        // The PIN held in StubServer.state's itemized entry is the one the activation accepts.
        app.typePin("PIN content", StubServer.state.m("itemized").s("pin")!!)
        app.tap("Submit")
        app.awaitText("Select OTP type number")
        // the channel sheet takes the activated PIN sheet's place (destinationId)
        assertTrue(app.navController.currentBackStack.value.none { it.destination.id == R.id.ActivateAlriTia })
        app.tap("Select OTP type number")
        app.awaitText("Itemised bill OTP")
        app.await { "Select OTP type number" !in app.texts() }  // the PIN sheet in the channel sheet's place
        // The most recent SMS sent to the user's sub carries the one-time PIN; !! fails the test
        // if none was sent.
        val sms = StubServer.lastSms(StubServer.state.m("user").s("sub")!!)!!
        // Adds 1 to each digit modulo 10, so "1239" becomes "2340". Every digit differs and the
        // length stays the same, so the code typed is surely wrong.
        app.typePin("PIN content", sms.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        app.tap("Submit")
        app.awaitText("OTP invalid")
        app.typePin("PIN content", sms)
        app.tap("Submit")
        // Parses StubServer.date's yyyy-MM-dd text to millis and formats it day-month-year in
        // English, the form the itemised header shows for the bill period.
        fun day(written: String) = StubServer.date(written).parseToMillis("yyyy-MM-dd")!!.formatDayMonthYear(locale = Locale("en"))
        app.awaitText("Alri tia header description ${day("2026-11-01")} - ${day("2026-11-30")}")
        // Only the correct SMS code moves the itemized status to Enabled.
        assertEquals("Enabled", StubServer.state.m("itemized").s("status"))
        // Waits for both rows to load. The SMS filter then removes the €0,00 row and keeps the
        // €0,08 row.
        app.await { app.texts().containsAll(listOf("€0,00", "€0,08")) }
        app.tap("SMS type")
        app.await { "€0,00" !in app.texts() }
        assertTrue("€0,08" in app.texts())
        app.close()
    }

    // M41: on a fresh history, its repayment link (PAY_BILL, no bill) loads the outstanding bills (their back arrow returns
    // to it). A paid bill's details show the line's outstanding months; their card opens the outstanding bills, with the
    // total due and each open bill's open amount, which opens that bill's details. The repayment link opens them too:
    // their pay button goes on to the newest open bill, whose payment chooses the open bills (September's is overdue)
    // and (M42) shows the sheet for them, its period from the oldest's start to the newest's end; paid, September's rest
    // and November's bill are closed, and the sheet's OK goes back to the bill's details, the choice left behind with its
    // continue
    @Test
    fun m41ThePaidBillsOutstandingMonthsOpenTheOutstandingBills() {
        framesWithTheClock()
        val app = RunningApp.signedIn()
        // Inserts a partly paid bill at the head of the bills. Its open amount is 35.17 − 12.0 =
        // 23.17, the €23,17 asserted below.
        StubServer.state.l("bills").add(0, stubs.mapOf2("id" to "AB-2026-09", "billNumber" to "INV-26090", "serviceId" to "99100001",
            "startDate" to StubServer.date("2026-09-01"), "endDate" to StubServer.date("2026-09-30"), "issuanceDate" to StubServer.date("2026-10-05"),
            "dueDate" to StubServer.date("2026-10-30"), "total" to 35.17, "vat" to 5.62, "paid" to 12.0, "charges" to mutableListOf<Any?>()))
        app.tap("Next bill")
        app.await { app.fragment is BillHistoryFragment }
        // The repayment notice is matched by its ending, and the whole text found is tapped, since
        // only its last sentence is fixed here.
        app.await { app.texts().any { it.endsWith("See the repayment options.") } }
        app.tap(app.texts().first { it.endsWith("See the repayment options.") })
        // The sticky header marks the outstanding bills screen; the September row shows its open
        // amount, not its total.
        app.await { app.texts().containsAll(listOf("Norda ria sticky header", "September 2026", "€23,17")) }
        app.tap("Back content description")  // their back arrow (navigateUp) returns to the history
        app.await { app.fragment is BillHistoryFragment }
        // Coming back leaves the history at its top, so the issued bills are scrolled to again
        // before October is tapped.
        app.issuedBills()
        app.tap("October 2026")
        // October is fully paid; its details still list the line's other open months with their
        // open amounts.
        app.awaitText("Bill paid")
        app.scrollDown()
        assertTrue(app.texts().containsAll(listOf("Outstanding bill month November", "€24,99", "Outstanding bill month September", "€23,17")))
        app.tap("Outstanding bills")
        app.awaitText("Norda ria sticky header")
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // back stack, so this call is itself an assertion.
        app.navController.getBackStackEntry(R.id.originDestination)  // the bill's details, which loaded the bills, under them
        // The total due is the sum of the open amounts: 23.17 + 24.99 = 48.16.
        assertTrue("Amount due description €48,16" in app.texts())
        assertTrue(app.texts().containsAll(listOf("November 2026", "€24,99", "September 2026", "€23,17")))
        app.tap("November 2026")
        app.await { app.fragment is BillDetailsFragment }
        app.awaitText("Bill details title November")
        app.tap("Close content description")
        app.await { app.fragment is DashboardFragment }
        app.tap("Next bill")
        app.await { app.fragment is BillHistoryFragment }
        app.await { app.texts().any { it.endsWith("See the repayment options.") } }
        app.tap(app.texts().first { it.endsWith("See the repayment options.") })
        app.awaitText("Norda ria sticky header")
        // The pay button leads to the newest open bill's details, which the awaited November title
        // confirms.
        app.tap("Pay bill now button")
        app.awaitText("Bill details title November")
        app.tap("Pay bill")
        // Continues with the proposed choice of open bills before the payment sheet opens.
        app.tap("Pay outstanding bills continue")
        app.awaitText("Pay now")
        // Formats day-month only, matching the sheet's period from the oldest open bill's start to
        // the newest's end.
        fun day(written: String) = StubServer.date(written).parseToMillis("yyyy-MM-dd")!!.formatDayMonth(locale = Locale("en"))
        assertTrue(app.texts().containsAll(listOf("${day("2026-09-01")} - ${day("2026-11-30")}", "€48,16")))
        // paid at the gateway, the payment settles September's rest and November's bill in whole cents: both are held
        // paid, and November's details show it paid
        app.tap("Pay now")
        app.payAtTheGateway()
        app.awaitText("Payment success")
        // Each bill's paid amount must equal its total exactly as a Double: September's 12.0 plus
        // its 23.17 rest gives 35.17.
        assertEquals(listOf(35.17, 24.99), listOf(paid("AB-2026-09"), paid("AB-2026-11")))
        app.tap("OK")
        // OK returns to the bill's details rather than to the choice screen, which is left on the
        // back stack.
        app.await { app.fragment is BillDetailsFragment }
        app.awaitText("Bill paid")
        app.close()
    }

    // M45: the bill's invoice sheet shares the invoice as a PDF through the phone's share sheet and hands it to the
    // system's downloader, which fetches it with the session's header
    @Test
    fun m45TheBillsInvoiceIsSharedAndDownloaded() {
        val app = billHistory()
        app.novemberBill()
        app.tap("Zenve za bill")
        // The sheet opened by the first tap offers the share option awaited here.
        app.awaitText("Share Maria Test")
        // FileProvider keeps an authority's roots for the whole JVM, and each test's application has its own cache directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // the phone's share sheet
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.activity.packageManager).apply {
            addActivityIfNotPresent(chooser)
            addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // Collects every activity start seen across the polls below.
        val started = mutableListOf<Intent>()
        app.tap("Share Maria Test")
        // Each nextStartedActivity call removes one recorded start, so generateSequence drains
        // them until null. The drained starts are added to started, so one taken in an earlier
        // poll is not lost.
        app.await { started += generateSequence { shadowOf(app.activity).nextStartedActivity }; started.any { it.action == Intent.ACTION_CHOOSER } }
        // The chooser carries the app's send intent in EXTRA_INTENT, and that intent carries the
        // file's content Uri.
        val send = started.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val pdf = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading the file through the content resolver checks the FileProvider Uri resolves. PDF
        // files begin with "%PDF".
        assertTrue(app.activity.contentResolver.openInputStream(pdf)!!.reader().readText().startsWith("%PDF"))

        app.tap("Zenve za bill")
        app.awaitText("Download Maria Test")
        app.tap("Download Maria Test")
        val downloads = shadowOf(app.activity.getSystemService(DownloadManager::class.java))
        // Exactly one request must reach the download manager.
        app.await { downloads.requestCount == 1 }
        val request = shadowOf(downloads.getRequest(0))
        // The file name is built from the bill's year and month and its bill number.
        assertEquals("telecom_202611_INV-26110.pdf", request.destination.lastPathSegment)
        // what the system's downloader fetches with the request's own header
        val fetched = OkHttpClient().newCall(Request.Builder().url(request.uri.toString())
            .header("Authorization", request.requestHeaders.single { it.first == "Authorization" }.second).build()).execute()
        assertEquals(200 to "%PDF", fetched.code to fetched.body!!.string().take(4))
        app.close()
    }

    // M48: the payment settings show the saved card; it is replaced by the card the gateway confirms, that one deleted,
    // and a new one added through the gateway
    @Test
    fun m48TheSavedCardIsReplacedDeletedAndANewOneAdded() {
        framesWithTheClock()
        val app = RunningApp.signedIn()
        // Navigation must run on the main thread, so it is posted with runOnUiThread.
        app.activity.runOnUiThread { app.navController.navigate(net.landevan.meltalix.R.id.actionToPayments) }
        // The saved card is shown by its last four digits.
        app.awaitText("4242")
        app.tap("Replace card")
        app.awaitText("Replace card confirm button")
        app.tap("Replace card confirm button")
        app.payAtTheGateway()
        app.awaitText("Replace card success button")
        // Exactly one card remains, and its id differs from the original token, so the confirmed
        // card took the old one's place.
        val replaced = cards().single()
        assertTrue(replaced["id"] != "CARD-TOKEN-1")
        app.tap("Replace card success button")
        // The replacement's digits are read from its description in StubServer.state, not fixed in
        // advance.
        val digits = replaced["description"].toString().takeLast(4)
        app.awaitText(digits)
        app.tap("Delete card")
        app.awaitText("Card delete btn")
        app.tap("Card delete btn")
        // The server's card list is awaited empty before the success message is checked.
        app.await { cards().isEmpty() }
        app.awaitText("Delete card success message")
        app.tap("Close")
        app.awaitText("Add card")
        app.tap("Add card")
        app.awaitText("Save card confirmation confirm")
        app.tap("Save card confirmation confirm")
        app.payAtTheGateway()
        app.awaitText("Save card success button")
        app.tap("Save card success button")
        // The new card's digits are read from state once the gateway has saved it.
        app.awaitText(cards().single()["description"].toString().takeLast(4))
        app.close()
    }

    // M47: a customer billed by post switches to e-bills from the bill settings, which then show them activated; their help
    // opens the support menu, their close the dashboard, with nothing under it to go back to
    @Test
    fun m47APostalCustomerSwitchesToEBills() {
        framesWithTheClock()
        val app = RunningApp.signedIn()
        // Set after sign-in, so the bill settings load the contract with postal invoicing and
        // offer the switch.
        StubServer.state["invoicingChannel"] = "POST"
        app.awaitText("7120 Plural fallback Default 10240")  // the contract owner's dashboard loaded, which the setting reads
        app.tap("Account")
        app.tap("z A")  // account settings
        app.tap("Bill settings")
        app.awaitText("Fenbe za activate")
        app.tap("Fenbe za activate")
        app.awaitText("Fenbe za success")
        // The activation is recorded on the server side as EMAIL invoicing.
        assertEquals("EMAIL", StubServer.state["invoicingChannel"])
        app.tap("Close button")
        app.await { "Fenbe za success" !in app.texts() }
        // Closing the success sheet leaves the settings showing e-bills as active.
        assertTrue("Fenbe za activated" in app.texts())
        app.tap("Support button description")  // its help (bill_invoicing_help) opens the support menu
        app.await { app.fragment is SupportDialogFragment }
        app.tap("Close")
        app.awaitText("Fenbe za activated")
        app.tap("Close content description")  // its close (BILL_INVOICING_INFO) goes back to the dashboard
        // The back stack must be exactly the graph root and the dashboard, so the settings and
        // account screens were popped rather than kept beneath it.
        app.await { app.navController.currentBackStack.value.map { it.destination.id } == listOf(R.id.NAV_GRAPH, R.id.dashboard) }
        app.close()
    }
}
