/*
 * Runs the signed-in app and steps through the product details of the dashboard's first line.
 * Before or between taps, the tests edit StubServer's state so the next response matches the case
 * under test. Each test opens the details through openTheLine, taps tabs and sheets by their drawn
 * text or content description, and waits with await or awaitText. The app is always closed in
 * finally, so a failed assertion does not leave it running for the next test. Edits made mid-test,
 * such as removing a product or flipping a member flag, show up only on the next request the app
 * makes, which is why the tests retry, reopen or close sheets after each edit.
 */
package products

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import net.landevan.meltalix.ui.addons.DalviNexDialogFragment
import net.landevan.meltalix.ui.products.familly.sharedata.ShareDataDialogFragment
import net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment
import net.landevan.meltalix.ui.products.productdetails.plan.alralia.AlraLiaDialogFragment
import net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexDialogFragment
import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebDialogFragment
import net.landevan.meltalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.RunningApp
import start.RunningAppTest
import stubs.StubServer
import stubs.l

/**
 * Product details (M22) in the running app, reached by tapping the line's usage tile on the dashboard, and the
 * screens its tabs lead to against the stand-in: the add-on's details (M28) and an add-on's order page (M67), the top-up (M56's history and its
 * button), the plan's section and its plan info (M25), the family plan's data policy (M26) and sharing data (M36).
 */
class ProductDetailsAppTest : RunningAppTest() {

    /**
     * The suppression covers the unchecked cast to mutable product maps. Because get() re-reads
     * the state on every access, edits made during a test are seen by later calls.
     */
    @Suppress("UNCHECKED_CAST")
    private val products get() = StubServer.state.l("products") as MutableList<MutableMap<String, Any?>>
    /**
     * first throws NoSuchElementException when no product has the id, so a wrong id fails the test
     * here rather than at a later assertion.
     */
    private fun product(id: String) = products.first { it["id"] == id }

    /** Opens the details of the dashboard's line, the first (My mobile, the family plan's owner), from its usage tile. */
    private fun RunningApp.openTheLine() {
        // The tile is found by its text exactly as the dashboard formats it, so a change to that
        // formatting breaks every test that opens the line.
        tap("7120 Plural fallback Default 10240")
        // No tab is tapped until the details fragment is current.
        await { fragment is ProductDetailsFragment }
    }

    @Test
    fun m22TheLinesDetailsShowItsNameTabsPlanDevicesTopUpHistoryAndAddonsWhileARefusedLoadOffersARetry() {
        // signedIn starts the app past login, and the finally block closes it even when an
        // assertion fails.
        val app = RunningApp.signedIn()
        try {
            val line = product("99100001")
            // Gives the line one device: 12 instalments of 20 EUR with 240 EUR remaining. These
            // numbers come back on the Device tab as "€240 left, 12 monthly instalments".
            line["devices"] = listOf(mapOf("monthlyInstallmentCount" to 12, "lastDate" to 1798761600000,
                "installmentAmount" to mapOf("value" to 20.0, "currency" to "EUR"), "remainingAmount" to mapOf("value" to 240.0, "currency" to "EUR")))
            // Adds a top-up for this line stamped with the server's current time divided by 1000.
            // The Top up tab then lists it as today's entry, with the amount 10.0 shown as €10,00.
            StubServer.state.l("topUpHistory").add(mapOf("type" to "visa", "currency" to "EUR", "amount" to 10.0, "receiver" to "99100001",
                "name" to "Card", "timestamp" to (StubServer.now() / 1000).toString(), "offeringId" to "TOP-10"))

            // the backend refuses the line's details once (the line gone): the error's retry loads them
            products.remove(line)
            // With the line missing, the details request fails and the screen offers Retry.
            app.openTheLine()
            app.awaitText("Retry")
            // The line goes back at index 0, so it is again the first line, the one the tile
            // belongs to, before Retry reloads it.
            products.add(0, line)
            app.tap("Retry")
            app.awaitText("My plan")
            // After the retried load, every tab label and the family owner row must be drawn.
            assertTrue(app.texts().containsAll(listOf("My mobile", "My plan", "Device", "Top up", "Addons", "Family usage owner")))

            app.tap("Device")
            app.awaitText("€240 left, 12 monthly instalments")

            app.tap("Addons")
            app.awaitText("Roaming EU 5GB")
            assertTrue("Extra 10GB" in app.texts())
            app.tap("Roaming EU 5GB")
            // Tapping the add-on by name opens DalviNexDialogFragment over the details.
            app.await { app.fragment is DalviNexDialogFragment }
            app.awaitText("5GB in the EU")
            // the sheet finds its line's page under it, which holds the line's id (an add-on opened from its line's page)
            assertEquals("99100001", app.navController.getBackStackEntry(R.id.billDestination).arguments?.getString("id"))
            app.tap("Close button")
            app.await { app.fragment is ProductDetailsFragment }
            app.tap("TV Plus")  // an add-on ordered on the web: its Order opens its order page
            app.await { app.fragment is DalviNexDialogFragment }
            app.tap("Order")
            app.await { app.fragment is GenericPostLoginWebDialogFragment }
            // The web dialog loads its page asynchronously, so the test waits for a last loaded
            // URL before comparing it.
            app.await { app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
            assertEquals("https://www.operator.example/en/order?addon=ADD-TV-PLUS", shadowOf(app.webView()!!).lastLoadedUrl)
            app.tap("Close button")
            app.await { app.fragment is ProductDetailsFragment }

            // The top-up tab shows the history row added to the state at the start of the test.
            app.tap("Top up")
            app.awaitText("Top-up history")
            app.awaitText("€10,00")  // today's top-up by card
        } finally {
            app.close()
        }
    }

    @Test
    fun m25ThePlansSectionShowsThePlanAndItsSubscriptionsInformationOpensThePlanInfo() {
        val app = RunningApp.signedIn()
        try {
            app.openTheLine()
            // the plan tab draws the plan's section: the stand-in's plan name and monthly subscription
            app.awaitText("Red 20")
            // Both the label and the amount must be present; the amount uses the comma decimal
            // format seen across these screens.
            assertTrue(app.texts().containsAll(listOf("Ui product plan service monthly subscription", "€20,00")))
            // the line's postpaid usage rows: data's 7120 MB left and its 188 SMS, labelled used (no charge shown)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("6,9GB Used", "188 SMS Used")))

            // its details link opens the plan's page where a browser takes it
            val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/plans/red-20"))
            // Registers an activity that resolves the plan page's view intent in Robolectric's
            // package manager, so tapping the details link has something to start.
            shadowOf(app.activity.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
            app.tap("Ui product plan service details")
            // nextStartedActivity returns the intent the tap started, and only its data URI is
            // compared.
            assertEquals(page.data, shadowOf(app.activity).nextStartedActivity.data)

            // its information icon opens the plan info with its description; its button closes it
            app.tap("Ui product plan service subscription info content description")
            // The info icon opens AlraLiaDialogFragment. The basic subscription button then
            // returns to the details.
            app.await { app.fragment is AlraLiaDialogFragment }
            app.awaitText("Alra lia description")
            app.tap("Basic subscription button")
            app.await { app.fragment is ProductDetailsFragment }
        } finally {
            app.close()
        }
    }

    @Test
    fun m26m36TheFamilyPlansDataPolicyAndSharingDataFromTheLinesDetails() {
        val app = RunningApp.signedIn()
        try {
            // the family plan of the details' line: its owner, and the prepaid line as a member given the 5 GB limit (listed first)
            val line = product("99100001")
            val member = product("96100002")
            // The member starts with limit id 5120. The refused share below must leave this value
            // unchanged.
            member["familyLimitId"] = "5120"
            // The member's row is inserted at index 0 of the owner's familyUsage, so it is listed
            // before the owner's own row.
            @Suppress("UNCHECKED_CAST")
            (line["familyUsage"] as MutableList<Any?>).add(0, mapOf("memberMsisdn" to "96100002", "memberName" to "Nikos", "isOwner" to false,
                "usedAmount" to 200, "remainingAmount" to 824, "totalAmount" to 1024, "units" to "MB", "isUnlimited" to false))
            app.openTheLine()
            app.awaitText("Family usage owner")

            // the data policy (a hidden title, shown as its id), expanded for the family plan's owner; its button closes it
            app.tap("Data policy")
            app.await { app.fragment is TeldeDexDialogFragment }
            app.awaitText("T7")
            // Expanded is the owner's variant of the data policy. The member case at the end
            // expects Compact instead.
            assertTrue("Expanded" in app.texts())
            app.tap("R7")
            app.await { app.fragment is ProductDetailsFragment }

            // the member's row shares data: the sheet offers the member's family limit (5 GB), refused while the
            // member's line is not in the family yet, then set for it
            app.tap("Share data")
            app.await { app.fragment is ShareDataDialogFragment }
            app.awaitText("Share data subtitle 5")
            app.tap("Share data confirm")
            // The member is not yet flagged isFamilyMember, so the share is refused and
            // familyLimitId keeps its earlier value, as the next line checks.
            app.awaitText("Share data unavailable")
            assertEquals("5120", member["familyLimitId"])
            app.tap("Dialog OK")
            app.await { app.fragment is ProductDetailsFragment }
            // Flagging the member in the server state lets the second share through.
            member["isFamilyMember"] = true
            app.tap("Share data")
            app.await { app.fragment is ShareDataDialogFragment }
            app.awaitText("Share data subtitle 5")
            member.remove("familyLimitId")  // the limit the sheet offers is the one the share sets
            app.tap("Share data confirm")
            app.awaitText("Share data success")
            // The share writes the offered limit onto the member and nothing onto the owner's
            // line.
            assertEquals("5120", member["familyLimitId"])
            assertEquals(null, line["familyLimitId"])
            app.tap("Dialog OK")
            app.await { app.fragment is ProductDetailsFragment }

            // for a member of the family plan the data policy is compact
            line["isFamilyOwner"] = false
            app.tap("Close")
            app.awaitText("7120 Plural fallback Default 10240")
            app.openTheLine()
            app.awaitText("Data policy")
            app.tap("Data policy")
            app.awaitText("Compact")
        } finally {
            app.close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun m22ThePrepaidLinesPlanShowsEachUsagesRemainingAmountItsAddonsAndItsExpiry() {
        val app = RunningApp.signedIn()
        try {
            // the prepaid line's usages as the backend serves the postpaid line's (data in MB), until 01/01/2027, with add-ons
            val until = 1798761600L
            (product("96100002")["plan"] as MutableMap<String, Any?>)["usage"] = listOf(
                mapOf("type" to "Data", "units" to "MB", "usedAmount" to 200, "remainingAmount" to 824, "totalAmount" to 1024, "validUntil" to until,
                    "closestExpiryAmount" to 512, "addonUsages" to listOf(mapOf("usedAmount" to 30, "remainingAmount" to 90, "totalAmount" to 120))),
                mapOf("type" to "Calls", "usedAmount" to 40, "remainingAmount" to 60, "totalAmount" to 100, "validUntil" to until,
                    "closestExpiryAmount" to 30, "addonUsages" to listOf(mapOf("usedAmount" to 10, "remainingAmount" to 20, "totalAmount" to 30))),
                mapOf("type" to "Sms", "usedAmount" to 12, "remainingAmount" to 188, "totalAmount" to 200, "validUntil" to until, "closestExpiryAmount" to 50),
            )
            // the line picker switches the dashboard to the prepaid line, whose usage tile opens its details
            app.awaitText("Add data")
            // Tapping the current line's number opens the line picker. Choosing Prepaid switches
            // the dashboard to 96100002, whose data tile shows 824 of 1024.
            app.tap("99100001")
            app.tap("Prepaid")
            app.tap("824 Plural fallback Default 1024")
            app.await { app.fragment is ProductDetailsFragment }
            app.awaitText("Data usage")
            // each row: what remains with its unit and the usage title, its add-on's remainder beside it, its validity
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf(
                "824MB Usage", "90MB Addon usage Usage extra charge €25", "Data validity 512MB 01/01/2027",
                "60 Usage units Usage", "20 Call addons Addon usage Usage extra charge €33,33", "Days left 30 01/01/2027",
                "188 SMS Usage", "Data validity 50 SMS 01/01/2027")))

            // its add-on's sheet shows the line's balance and pocket money (€4,50 and €1,00 in the stand-in's data) to pay with
            app.tap("Addons")
            // The add-on is tapped by its name on the prepaid line's Addons tab.
            app.tap("1GB for 7 days")
            app.await { app.fragment is DalviNexDialogFragment }
            app.awaitText("Addon details prepaid balance €4,50")
            assertTrue(app.texts().toString(), "Addon details pocket money content description €1,00" in app.texts())
        } finally {
            app.close()
        }
    }
}
