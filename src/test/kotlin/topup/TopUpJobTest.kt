/*
 * Runs the top-ups in the whole signed-in app. Each test taps visible texts, waits for screens and
 * checks the state StubServer records: balances, dependants and recurring top-ups. `topUpDialog`
 * opens the flow from the dashboard's discover section and waits for the dependant list. `balance`
 * reads a number's balance from the stub, before and after, so credits are asserted as
 * differences. Each test closes its app at the end.
 */
package topup

import billing.awaitTheGateway
import billing.framesWithTheClock
import billing.scrollDown
import billing.tapLast
import billing.payAtTheGateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.RunningApp
import start.RunningAppTest
import stubs.StubServer
import stubs.d
import androidx.core.os.bundleOf
import net.landevan.meltalix.R
import stubs.M
import stubs.l
import stubs.m
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import net.landevan.meltalix.ui.topup.recurring.MelsaVikDialogFragment

/**
 * The top-ups (M49–M51, M53–M55) in the running app, signed in: from the dashboard's discover "Top up" into the
 * top-up dialog and on through what its screens show, against the stand-in.
 */
class TopUpJobTest : RunningAppTest() {

    /**
     * Reads subscribers.<msisdn>.balance.value from the stub's state as a double.
     */
    private fun balance(msisdn: String) = StubServer.state.m("subscribers").m(msisdn).m("balance").d("value")

    /** Nikos, the other kind of digital top-up and €10, each step's choice tapped (once it shows) and continued. */
    private fun RunningApp.tenEurosOfTheOtherKindForNikos() {
        // Each step's choice is tapped, then Continue; the three steps are the dependant, the kind
        // and the amount.
        for (choice in listOf("Nikos", "Other", "€10")) {
            tap(choice)
            tap("Continue")
        }
    }

    /** Signed in, the top-up dialog opened from the dashboard's discover, its dependant list loaded. */
    private fun topUpDialog(): RunningApp {
        // Called before the app starts, ahead of the sign-in.
        framesWithTheClock()
        return RunningApp.signedIn().apply {
            tap("Top up")
            // The dependant list is loaded once the dependant's name shows.
            awaitText("Nikos")
        }
    }

    // M49: Nikos on the list (beside it the banner to manage the recurring top-ups he has), the other kind of digital
    // top-up, €10, then the card at the gateway: the number is credited only once the gateway has settled the card
    @Test
    fun m49ACardTopUpForADependantIsCreditedOnceTheGatewaySettlesIt() {
        val app = topUpDialog()
        val before = balance("96200003")
        // The manage banner shows because the stub holds a recurring top-up.
        assertTrue("Manage melsa vik" in app.texts())
        app.tenEurosOfTheOtherKindForNikos()
        app.awaitText("Use card once")
        app.tap("Continue")
        app.awaitTheGateway()
        // Reaching the gateway alone credits nothing; the balance is still the one read before.
        assertEquals(before, balance("96200003"), 0.0)
        app.payAtTheGateway()
        app.awaitText(app.activity.getString(resources.R.string.topUp_success))
        // After payment settles, the number is credited by exactly the €10 chosen.
        assertEquals(before + 10.0, balance("96200003"), 0.0)
        app.close()
    }

    // M50: a code the stand-in does not know shows its error under the field and credits nothing; a good one credits
    // the chosen number, and the result's button closes the dialog. Without recurring top-ups, the list's banner sets
    // one up in the top-up's place: closed, it leaves the dashboard
    @Test
    fun m50ACodeTopUpRefusesAnUnknownCodeThenCreditsTheNumber() {
        val app = topUpDialog()
        val before = balance("96200003")
        app.tap("Nikos")
        app.tap("Continue")
        app.awaitText("Code subtitle")
        app.tap("Code subtitle")
        app.type("1111000011110000")
        app.tap("Submit")
        app.awaitText("Invalid code")
        // The refused code leaves the balance unchanged.
        assertEquals(before, balance("96200003"), 0.0)
        app.type("4000123456789012")
        app.tap("Submit")
        app.awaitText("Dependant top up success")
        assertTrue(app.texts().any { it.startsWith("Scratch card success Nikos - 96200003") })
        // The accepted code credits 20 on top of the balance read before.
        assertEquals(before + 20.0, balance("96200003"), 0.0)
        app.tap("Dependant top up success")
        app.await { app.fragment is DashboardFragment }
        // With the recurring list emptied, the banner offers to set one up instead of managing
        // one.
        StubServer.state.l("recurring").clear()
        app.scrollDown()  // the dashboard's tiles, loaded by now, above the discover's
        app.tap("Top up")
        app.tap("Set melsa vik")
        app.await { app.fragment is MelsaVikDialogFragment }
        app.tap("Close button")
        app.await { app.fragment is DashboardFragment }
        app.close()
    }

    // M54, M55, M53: the list's banner opens the recurring top-ups, Nikos's is cancelled from its row; the list's add
    // sets up a new one for him: the other kind, €10, today's day, the card at the gateway
    @Test
    fun m54m55m53TheBannerOpensTheRecurringTopUpsOneIsCancelledAndANewOneSetUp() {
        val app = topUpDialog()
        app.tap("Manage melsa vik")
        // The existing recurring top-up shows with its amount and monthly day.
        app.awaitText("Melsa vik fixed amount €5,00 5th")
        app.tap("Dependant recurring top up delete button")
        app.awaitText("Delete melsa vik confirm")
        app.tap("Delete melsa vik confirm")
        app.awaitText("Delete melsa vik success button")
        // The confirmed delete has removed the entry from the stub.
        assertTrue(StubServer.state.l("recurring").isEmpty())
        app.tap("Delete melsa vik success button")
        app.awaitText("Recurring topups add")
        app.tap("Recurring topups add")
        app.awaitText("Nikos")
        app.tenEurosOfTheOtherKindForNikos()
        app.awaitText("Monthly date")
        // The date is confirmed as preselected, so the new entry's dayOfMonth must equal today's.
        app.tap(app.activity.getString(Za.StringResIds.dateSelectionConfirm))
        app.awaitText("Use card once")
        app.tap("Continue")
        app.payAtTheGateway()
        app.awaitText(app.activity.getString(resources.R.string.topUp_success))
        // Exactly one recurring entry exists afterwards: the one just set up.
        val added = StubServer.state.l("recurring").single() as Map<*, *>
        assertEquals(listOf("96200003", java.time.LocalDate.now().dayOfMonth.toString()), listOf(added["msisdn"], added["dayOfMonth"]))
        app.close()
    }

    // M52: nothing in the app opens the balance transfer (README), so it is opened by its graph id with the line it
    // sends from, its `msisdn`; Nikos, €2 of the prepaid line's €4,50, confirmed: the stand-in moves the balance
    @Test
    fun m52TheBalanceTransferMovesTheChosenAmountFromTheLineToTheDependant() {
        framesWithTheClock()
        val app = RunningApp.signedIn()
        // With TRF-5 removed, the catalog offers a single amount.
        StubServer.state.l("offerings").removeIf { (it as M)["id"] == "TRF-5" }  // a catalog of one amount, a row of one tile
        // Navigation runs on the UI thread, and the bundle supplies the sending line's msisdn.
        app.activity.runOnUiThread { app.navController.navigate(R.id.moneyTransferNavGraphRes, bundleOf("msisdn" to "96100002")) }
        app.awaitText("Nikos")
        app.tap("Nikos")
        app.tap(app.activity.getString(Za.StringResIds.continueLabel))
        app.awaitText("€4,50")
        app.tap("€2")
        app.tap(app.activity.getString(Za.StringResIds.balanceDefaultText))
        app.awaitText(app.activity.getString(Za.StringResIds.confirm))
        app.tap(app.activity.getString(Za.StringResIds.confirm))
        app.awaitText(app.activity.getString(Za.StringResIds.success_title))
        // The line drops from 4.5 to 2.5 after sending 2, and the dependant reads 4.0 afterwards.
        assertEquals(2.5 to 4.0, StubServer.state.l("products").map { it as M }.single { it["id"] == "96100002" }.m("balance").d("value") to balance("96200003"))
        app.close()
    }

    // M51: a number added from the list is saved as a dependant and chosen; the chosen number's card opens its edit screen,
    // where it is renamed, then deleted; a number the customer has already is refused
    @Test
    fun m51ANumberIsAddedAsADependantRenamedAndDeleted() {
        val app = topUpDialog()
        app.tap("Add mobile number")
        app.awaitText("Contact name")
        // The index picks the field: the number goes into the first two, the name into the third.
        app.type("96200004", 0)
        app.type("96200004", 1)
        app.type("Eleni", 2)
        app.tap("Continue button")
        app.awaitText("Eleni")
        // The add is saved in the stub before the edit screen is opened.
        assertTrue(StubServer.state.l("dependants").any { (it as Map<*, *>)["name"] == "Eleni" })
        app.tap("Dependant name and number Enabled status")  // the chosen number's card opens its edit screen
        app.awaitText("Ctn save close btn")
        app.type("Elena")
        app.tap("Ctn save close btn")
        // Waits on the stub, not the screen, so the rename is known to be saved.
        app.await { StubServer.state.l("dependants").any { (it as Map<*, *>)["name"] == "Elena" } }
        app.awaitText("Elena")
        app.tap("Dependant name and number Enabled status")
        app.awaitText("Delete number")
        app.tap("Delete number")
        app.awaitText("Delete number confirm Elena")
        app.tapLast("Close button")  // the confirmation's dismiss deletes the number
        // Dismissing the confirmation deletes the number; the wait holds until the stub has
        // dropped it.
        app.await { StubServer.state.l("dependants").none { (it as Map<*, *>)["id"] == "96200004" } }
        app.await { "Eleni" !in app.texts() && "Elena" !in app.texts() }
        // Nikos's number added again is refused as one the customer has
        app.tap("Add mobile number")
        app.awaitText("Contact name")
        app.type("96200003", 0)
        app.type("96200003", 1)
        app.type("Nick", 2)
        app.tap("Continue button")
        app.awaitText("Mobile number format error")
        // The refused add leaves only the original dependant in the stub.
        assertEquals(listOf("Nikos"), StubServer.state.l("dependants").map { (it as Map<*, *>)["name"] })
        app.close()
    }
}
