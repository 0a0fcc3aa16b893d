/*
 * Runs the eSIM journeys in the whole app under Robolectric, signed in, with StubServer as the
 * backend and the shadow named in Config as this device's eUICC. The helpers turn user steps into
 * things the test can do. They find the Compose roots in the window and walk their semantics to
 * scroll or touch as a finger would. They settle the card gateway by marking the payment paid and
 * calling the page's return link, type the code StubServer sent, and bind the SDK's
 * activation-code service through its intent. Each test starts from signedIn and closes the app in
 * finally. Screens that no control opens are reached by navigating the controller to their
 * destination with their arguments.
 */
package esim

import Za.BillDestination
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import binder.ActivationCodeBinder
import com.mellano.iot.mobile.esim.sdk.lpa.LpaActivationCodeService
import com.mellano.iot.mobile.esim.sdk.lpa.lui.LuiDownloadLauncherActivity
import download.LuiDownloadHelper
import org.robolectric.Robolectric
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.di.DataStoreModule
import app.fetch.formatSignedEuro
import app.fetch.spaceOutDigits
import app.result.ApiResult
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroFragment
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment
import net.landevan.meltalix.ui.reviewapp.ReviewAppDialogFragment
import net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationDialogFragment
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEuiccManager
import esimpin.GetESimPinUseCase
import app.account.model.AccountInfoItem
import kotlinx.coroutines.runBlocking
import review.accountInfos
import start.RunningApp
import start.RunningAppTest
import stubs.Backend
import stubs.EuiccStandIn
import stubs.StubServer
import stubs.l
import stubs.m
import stubs.s

/**
 * The eSIM jobs in the running app, signed in, against the stand-in (this device's eUICC the stand-in's): the SIM type
 * page's eSIM button to the SoEasy eSIM purchase (M60, M59), and the screens that no control of the tree opens, from their
 * graph destinations as a line's entry would open them: activate (M57), transfer (M58), the eSIM result page with the
 * in-app review (M65) and the prepaid eSIM's success page; and the eSIM SDK's LPA pieces started through their intents (S8, S9).
 */
@Config(shadows = [EuiccStandIn::class])
class ESimRunningAppTest : RunningAppTest() {

    /**
     * Strings are resolved through the application with their format arguments, so the expected
     * texts match what the app renders.
     */
    private fun text(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /** Signed in, on a phone whose eUICC takes a profile; frames run only as the clock moves (the gateway's and the download's loaders never end). */
    private fun signedIn(): RunningApp {
        // With a frame delay of 16 ms, an idle of 300 ms runs about 18 frames.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        return RunningApp.signedIn().also {
            // The eUICC is enabled on the shadow EuiccManager, so the app treats this device as
            // able to take an eSIM profile.
            Shadow.extract<ShadowEuiccManager>(it.activity.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        }
    }

    private fun RunningApp.composeRoots(): List<ViewRootForTest> {
        // The walk goes depth-first over the view tree and stops at each Compose host, which is a
        // ViewRootForTest; any other leaf contributes nothing.
        fun find(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        return find(activity.window.decorView)
    }

    /**
     * The walk is pre-order, with a node before its children, so first matches the outermost node
     * that qualifies.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Scrolls the screen's list, as a finger would, until the text shows. */
    private fun RunningApp.scrollTo(text: String) {
        // At most ten scrolls of 400 pixels each are made; if the text still does not show, the
        // helper returns and the caller's next tap fails instead.
        repeat(10) {
            if (text in texts()) return
            // The target is the first vertically scrollable node that has a scroll action; first
            // throws if no such node is on screen.
            composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
                .first { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            // Idling lets the scrolled content compose before the next check.
            idle(300)
        }
    }

    /** Touches the element the description names, as a finger would (a button whose semantics were cleared leaves no click action). */
    private fun RunningApp.touch(description: String) {
        // Unmerged semantics are searched, and each node is paired with its root so that the touch
        // goes to the window holding it.
        val (root, node) = composeRoots().flatMap { root -> root.semanticsOwner.unmergedRootSemanticsNode.all().map { root to it } }
            .first { description in it.second.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        // The node's centre, in root coordinates, is where both events land.
        val at = node.boundsInRoot.center
        // A down and then an up at the same point and time make a tap that the view's own touch
        // handling receives, even when the semantics offer no click action.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            (root as View).dispatchTouchEvent(MotionEvent.obtain(android.os.SystemClock.uptimeMillis(), android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        idle(300)
    }

    /** Pay now opens the card gateway's page; the stand-in settles the card and the page's return link hands the result back. */
    private fun RunningApp.payAtTheGateway() {
        tap(text(R.string.pay_now))
        lateinit var page: WebView
        await { webView()?.also { page = it } != null } // laid out, the page's view is in the window
        // The payment is settled in StubServer before the return link is followed, so the app's
        // status check finds it paid.
        StubServer.markPaid(Backend.lastPaymentId())
        // Calling the client's URL hook with the success return link is how the page's redirect
        // reaches the app.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "exampleapp://payment?status=SUCCESS")
    }

    /** The one-time code step: the code sent to the line, typed in (its field's semantics are cleared), confirmed. */
    private fun RunningApp.typeTheCodeSentTo(line: String) {
        // The code is typed only once StubServer has recorded an SMS to the line.
        await { StubServer.lastSms(line) != null }
        // ViewModelProvider on the current fragment returns the instance its screen uses, so the
        // text set here becomes the field's text.
        ViewModelProvider(fragment!!)[EnterOtpViewModel::class.java].codeTextState.setTextAndPlaceCursorAtEnd(StubServer.lastSms(line)!!)
        idle(300)
        tap(text(R.string.esim_otp_button))
    }

    /**
     * Reads the line's record from StubServer's products; single fails unless exactly one record
     * has the id.
     */
    private fun line(id: String) = StubServer.state.l("products").map { it as Map<*, *> }.single { it["id"] == id }

    /**
     * The LPA bound to the SDK's activation-code service through its intent, asking it for the code (getActivationCode):
     * its IGetActivationCodeCallback's answers, each the call (onSuccess first, onFailure second) with the code given.
     */
    private fun RunningApp.activationCodeServiceAnswers(): List<Pair<Int, String?>> {
        // The intent is limited to the app's package, so the service found is the app's own.
        val bind = Intent("android.service.euicc.action.BIND_CARRIER_PROVISIONING_SERVICE").setPackage(activity.packageName)
        // The class is loaded by name from the resolved service info, as the system would do to
        // bind it.
        val service = Class.forName(activity.packageManager.resolveService(bind, 0)!!.serviceInfo.name).asSubclass(android.app.Service::class.java)
        val answers = mutableListOf<Pair<Int, String?>>()
        // Each incoming call is recorded as its transaction code, with the string it carries for
        // the first code and null for any other code.
        val callback = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // enforceInterface checks the interface token that the caller wrote at the start
                // of the parcel.
                data.enforceInterface("android.service.euicc.IGetActivationCodeCallback")
                answers += code to (if (code == IBinder.FIRST_CALL_TRANSACTION) data.readString() else null)
                return true
            }
        }
        // The request parcel holds the provisioning service's interface token followed by the
        // callback binder.
        val call = Parcel.obtain().apply { writeInterfaceToken("android.service.euicc.ICarrierEuiccProvisioningService"); writeStrongBinder(callback) }
        // The call is one-way and the answers are returned right after it, so only the answers
        // given during the call itself are counted.
        Robolectric.buildService(service, bind).create().get().onBind(bind)!!.transact(IBinder.FIRST_CALL_TRANSACTION, call, null, IBinder.FLAG_ONEWAY)
        return answers
    }

    // M60, M59: the shop's landing (its Internet card opens its web page) and mobile plans lead through SoEasy to the SIM
    // type page (its header pages the eSIM's benefits: the first shows, the next waits for a swipe), whose eSIM button
    // opens the SoEasy eSIM purchase: its package, the expired saved card's button to add a card, the card used once and
    // paid at the gateway, the purchase and this device's compatibility check with the payment's invoice, then the download
    // here to 100% (S9: the SDK's activation-code service then hands the LPA the bought line's code), whose button opens the
    // new line's identification page
    @Test
    fun m60TheSimTypePagesESimButtonLeadsToTheSoEasyESimBoughtAndDownloaded() {
        val app = signedIn()
        try {
            // Scrolling first makes sure the entry is on screen; the helper returns at once if it
            // already shows.
            app.scrollTo(text(R.string.eshopSubtitle))
            app.tap(text(R.string.eshopSubtitle))
            app.awaitText(text(R.string.mobilePlansTitle))
            // the e-shop's close and back return to the dashboard, which stays on top
            for (leave in listOf({ app.tap("Close content description") }, app::back)) {
                leave()
                // The fixed idle lets the pop settle before the fragment is checked.
                app.idle(1000)
                assertTrue(app.fragment.toString(), app.fragment is DashboardFragment)
                app.scrollTo(text(R.string.eshopSubtitle))
                app.tap(text(R.string.eshopSubtitle))
                app.awaitText(text(R.string.mobilePlansTitle))
            }
            // a web-backed card (billDestination) opens its page in the app, whose close returns to the landing
            app.tap(text(R.string.internetTitle))
            app.await { app.navController.currentDestination?.id == R.id.postLoginWeb }
            // The web destination receives its page type through its arguments.
            assertEquals(PostLoginWebUiType.ESHOP_INTERNET, app.navController.currentBackStackEntry!!.arguments!!.get("postLoginWebType"))
            app.tap("Close button")
            app.tap(text(R.string.mobilePlansTitle))
            app.awaitText(text(R.string.soEasyTabContentDescription))
            app.tap(text(R.string.soEasyTabContentDescription))
            app.awaitText(text(R.string.soEasyPlanTitle))
            app.tap(text(R.string.soEasyPlanTitle))
            val eSim = text(R.string.simtype_footer_description_esim)
            app.awaitText(eSim)
            val page = app.texts()
            // Of the benefit pages, only the first title is among the texts; the second must be
            // absent until a swipe.
            assertTrue(page.toString(), text(R.string.simtype_esim_benefit_title_a) in page && text(R.string.simtype_esim_benefit_title_b) !in page)
            app.tap(eSim)
            app.awaitText("SoEasy eSIM 10")
            assertTrue(app.fragment is SyroTroFragment)
            assertTrue(app.texts().containsAll(listOf("SoEasy eSIM 10", "5GB", formatSignedEuro(10.0))))
            // the saved card has expired: its error's button adds a card (paymentMethodDestination); the card is then used once
            StubServer.state.l("cards").map { it as stubs.M }.single()["expiryYear"] = "2020"
            app.tap(text(R.string.syroTroContinue))
            // The payment step shows the price of 10.0 as a signed euro amount.
            app.awaitText(text(R.string.esim_price_content_description, formatSignedEuro(10.0)))
            app.tap(text(R.string.error_saved_card_not_found_button_change_cart_txt))
            // The change-card button opens the save-card dialog, and cancelling it returns to the
            // purchase without adding a card.
            app.await { app.fragment is SaveCardConfirmationDialogFragment }
            app.tap(text(R.string.cancel))
            app.await { app.fragment is SyroTroFragment }
            // With the saved card refused, the one-time card is chosen for the gateway.
            app.tap(text(R.string.useCardOnceTitle))
            app.payAtTheGateway()
            app.awaitText(text(R.string.eligibleDeviceTitle))
            // The purchase adds the bought line as the last record in StubServer's products, so
            // that record is the new line.
            val bought = StubServer.state.l("products").map { it as Map<*, *> }.last()
            // The invoice shown is INV- plus the last eight characters of the payment id, the same
            // form ESimPaymentTest builds.
            assertTrue(app.texts().contains(text(R.string.download_invoice_id, "INV-" + Backend.lastPaymentId().takeLast(8))))
            app.tap(text(R.string.eligibleDeviceTitle))
            app.await(30) { "100%" in app.texts() }
            assertTrue(bought["id"] in app.texts())
            // StubServer marks the line's eSIM as downloaded once the profile is installed through
            // the eUICC.
            assertEquals(true, (bought["esim"] as Map<*, *>)["downloaded"])
            // S9: the LPA's activation-code service answers with the bought line's code, the one the profile was downloaded with
            assertEquals(listOf(IBinder.FIRST_CALL_TRANSACTION to (bought["esim"] as Map<*, *>)["activationCode"]), app.activationCodeServiceAnswers())
            // The button's semantics carry no click action, so it is touched through its
            // description.
            app.touch(text(R.string.downloadEsimButtonDescription))
            app.await { app.navController.currentDestination?.id == BillDestination.POST_LOGIN_WEB }
            // The destination's serviceId argument is the new line.
            assertEquals(bought["id"], app.navController.currentBackStackEntry!!.arguments!!.getString("serviceId"))
        } finally {
            app.close()
        }
    }

    // M57 from its destination, as a line's entry would open it: the line's eligibility, its benefits, then the activate screen
    // with this eligible device and the line's owner; the one-time code sent to the line leads to the fee's payment step (the
    // prepaid line's fee), paid by card at the gateway, then the confirmation with the eSIM's PIN, whose button downloads the
    // profile here until installed (the account's email shown); its button closes the flow
    @Test
    fun m57AnESimIsActivatedHereFromTheCodeThroughTheFeeToTheDownload() {
        val app = signedIn()
        try {
            // No control opens the activation, so the controller navigates to it with the line as
            // a navigation argument.
            app.navController.navigate(R.id.soltaRo, bundleOf("serviceId" to "96100002"))
            app.awaitText(text(R.string.soltaRoButtonText))
            app.tap(text(R.string.soltaRoButtonText))
            app.awaitText(text(R.string.activate_esim_first_subtitle))
            // The owner's first name is formatted into the info title, which is shown next to the
            // compatibility note.
            assertTrue(app.texts().containsAll(listOf(text(R.string.activate_esim_info_title, "Maria"), text(R.string.build_compatible_info))))
            app.tap(text(R.string.activate_esim_first_subtitle))
            // The code step sends its SMS to the line being activated.
            app.typeTheCodeSentTo("96100002")
            // The prepaid line's fee step shows 5.0.
            app.awaitText(text(R.string.esim_price_content_description, formatSignedEuro(5.0)))
            app.payAtTheGateway()
            app.awaitText(text(R.string.activate_esim_confirmation_proceed))
            // The PIN text is compared after spaceOutDigits(3), the form the page renders.
            assertTrue(app.texts().contains(text(R.string.esim_pin_description, GetESimPinUseCase.DEFAULT_ESIM_PIN).spaceOutDigits(3)))
            // The proceed button's semantics carry no click action, so it is touched.
            app.touch(text(R.string.activate_esim_confirmation_proceed_description))
            // The download is awaited in the backend's state, not on screen.
            app.await(30) { (line("96100002")["esim"] as Map<*, *>)["downloaded"] == true }
            // The extra info names the signed-in account's email.
            app.awaitText(text(R.string.downloadESimExtraInfoDescription, "maria.test@example.com"))
            // The footer button is tapped only once it is enabled.
            app.awaitEnabled(text(R.string.downloadESimFooterButton))
            app.tap(text(R.string.downloadESimFooterButton))
            // The footer button closes the whole flow back to the dashboard.
            assertTrue(app.fragment is DashboardFragment)
        } finally {
            app.close()
        }
    }

    // M58 from its destination: the postpaid line's transfer screen with this eligible device and the line's owner opens the
    // one-time code; with it the fee goes on the line's bill (no card step), and the confirmation's button downloads the profile
    // here until installed (S9: the SDK's activation-code service then hands the LPA that binds it the code fetched), whose
    // button closes the flow
    @Test
    fun m58APostpaidLinesESimIsTransferredHereWithItsFeeOnTheBill() {
        val app = signedIn()
        try {
            // The transfer destination takes the postpaid line as its serviceId.
            app.navController.navigate(R.id.transferESim, bundleOf("serviceId" to "99100001"))
            app.awaitText(text(R.string.eligibleDeviceTitle))
            assertTrue(app.texts().contains(text(R.string.build_compatible_info)))
            app.tap(text(R.string.eligibleDeviceTitle))
            app.typeTheCodeSentTo("99100001")
            app.awaitText(text(R.string.pay_now))
            // On a postpaid line, pay now puts the fee on the bill, so no gateway page opens and
            // no markPaid is needed.
            app.tap(text(R.string.pay_now))
            app.awaitText(text(R.string.transferEsimProceedButton))
            app.touch(text(R.string.transferEsimProceedButtonDescription))
            // The line may have no eSIM record before the transfer, which is why the cast is
            // nullable.
            app.await(30) { (line("99100001")["esim"] as Map<*, *>?)?.get("downloaded") == true }
            // S9: the LPA, bound to the SDK's activation-code service through its intent, asks it for the code: the one fetched
            assertEquals(listOf(IBinder.FIRST_CALL_TRANSACTION to (line("99100001")["esim"] as Map<*, *>)["activationCode"]), app.activationCodeServiceAnswers())
            app.awaitText(text(R.string.downloadESimFooterButton))
            app.awaitEnabled(text(R.string.downloadESimFooterButton))
            app.tap(text(R.string.downloadESimFooterButton))
            assertTrue(app.fragment is DashboardFragment)
        } finally {
            app.close()
        }
    }

    // The eSIM result page from its destination: an activation's success, the account's third review point (two counted by paid
    // bills or bought add-ons), reads out its title, description and action and opens the in-app review (M65); loved, the prompt
    // clears the account's points, and the page's close button closes it. The prepaid eSIM's success page from its
    // destination shows the package's brochure for the line, and adding the number opens the add-number page for it
    @Test
    fun theResultAndPrepaidSuccessPagesOpenFromTheirDestinations() {
        val app = signedIn()
        try {
            // The points live in the app's secure preferences, so they are read from there.
            val accounts = accountInfos(DataStoreModule.provideSecurePreferences(app.activity.application))
            // The account is keyed by the signed-in user's sub from StubServer.
            val sub = StubServer.state.m("user").s("sub")!!
            fun points() = runBlocking { accounts.getAccountInfo(sub)!!.reviewAppPoints }
            // Seeding two points means the result page's one point makes three, which opens the
            // review.
            runBlocking { accounts.saveAccountInfos(listOf(AccountInfoItem(sub, 2.0, false, false))) }
            app.navController.navigate(R.id.eSimResult, bundleOf("serviceId" to "96100002", "paymentType" to "Prepaid"))
            // The review dialog opens over the result page without any tap.
            app.await { app.fragment is ReviewAppDialogFragment }
            assertEquals(3.0, points(), 0.0)
            assertTrue(app.texts().containsAll(listOf(R.string.soltaRoTitleAccessibility, R.string.soltaRoDescriptionAccessibility,
                R.string.soltaRoActionLabelAccessibility).map { text(it) }))
            // Loving the app clears the account's points to zero.
            app.tap(text(R.string.loveIt))
            app.await { app.fragment !is ReviewAppDialogFragment }
            assertEquals(0.0, points(), 0.0)
            // Closing the result page returns to the dashboard.
            app.tap(text(R.string.close))
            app.await { app.fragment is DashboardFragment }

            // The success page takes the new number as its serviceId.
            app.navController.navigate(R.id.syroTroSuccess, bundleOf("serviceId" to "96123456"))
            app.awaitText("5GB")
            // The package's brochure shows 5GB and 30.
            assertTrue(app.texts().contains("30"))
            app.tap(text(R.string.addMobileNumber))
            app.await { app.fragment is AddMobileNumberDialogFragment }
            // The number reaches the add-number dialog as its msisdn argument.
            assertEquals("96123456", app.navController.currentBackStackEntry!!.arguments!!.getString("msisdn"))
        } finally {
            app.close()
        }
    }

    // S9, S8: with the app running, the LPA's intent for the activation code resolves to the SDK's activation-code service, which
    // hands the LPA its binder; the SDK's launcher, started through its intent, starts the LPA's download UI (without the QR
    // scanner), and once the LPA has downloaded the line's profile through this device's eUICC (the stand-in's SM-DP+ takes the
    // code the operator issued) and reports success, the launcher hands it to its callback and finishes
    @Test
    fun theSdksActivationCodeServiceAndDownloadLauncherStartThroughTheirIntents() {
        val app = signedIn()
        try {
            val context = app.activity
            // This is the bind intent the LPA uses, limited to the app's package.
            val bind = Intent("android.service.euicc.action.BIND_CARRIER_PROVISIONING_SERVICE").setPackage(context.packageName)
            val service = context.packageManager.resolveService(bind, 0)!!.serviceInfo
            // The intent resolves to the SDK's activation-code service.
            assertEquals(LpaActivationCodeService::class.java.name, service.name)
            // Binding returns the SDK's ActivationCodeBinder.
            assertTrue(Robolectric.buildService(LpaActivationCodeService::class.java, bind).create().get().onBind(bind) is ActivationCodeBinder)

            val outcomes = mutableListOf<String>()
            // A fresh helper with a recording callback replaces the shared instance, so the
            // launcher reports into this list.
            LuiDownloadHelper.instance = LuiDownloadHelper().apply {
                callback = object : LuiDownloadHelper.Callback {
                    override fun onSuccess() { outcomes += "success" }
                    override fun onError(error: String) { outcomes += error }
                }
            }
            context.startActivity(Intent(context, LuiDownloadLauncherActivity::class.java))
            // Robolectric records started activities instead of launching them, so the intent is
            // taken back and resolved by hand.
            val started = shadowOf(context).nextStartedActivity
            assertEquals(LuiDownloadLauncherActivity::class.java.name, context.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
            // setup takes the launcher through its lifecycle, during which it starts the LPA's UI
            // for a result.
            val launcher = Robolectric.buildActivity(LuiDownloadLauncherActivity::class.java, started).setup().get()
            val lui = shadowOf(launcher).nextStartedActivityForResult
            // The extra's default is true, so a missing flag fails the check and only an explicit
            // false passes.
            assertEquals(EuiccManager.ACTION_START_EUICC_ACTIVATION to false,
                lui.intent.action to lui.intent.getBooleanExtra(EuiccManager.EXTRA_USE_QR_SCANNER, true))
            // the operator issues the postpaid line's profile (its eSIM activated with a one-time code), which the LPA downloads
            val chain = ESimChain()
            // The line's eSIM is activated under the activate flow with the validation token for
            // the line, which stores its activation code.
            val activated = kotlinx.coroutines.runBlocking { esim4.ESimFetcher(chain.repository).fetchESim("99100001", null, chain.otpValidationToken("99100001"), "activate") }
            assertEquals(ApiResult.SuccessResult, activated)
            val code = (line("99100001")["esim"] as Map<*, *>)["activationCode"] as String
            // The download goes through EuiccManager, handled by the shadow from Config, with an
            // immutable broadcast for its result.
            context.getSystemService(EuiccManager::class.java)!!.downloadSubscription(DownloadableSubscription.forActivationCode(code), true,
                PendingIntent.getBroadcast(context, 0, Intent("lpa.download"), PendingIntent.FLAG_IMMUTABLE))
            // The download is checked in StubServer before the launcher learns of it.
            assertEquals(true, (line("99100001")["esim"] as Map<*, *>)["downloaded"])
            // Returning RESULT_OK to the launcher's request completes the LPA step.
            shadowOf(launcher).receiveResult(lui.intent, Activity.RESULT_OK, null)
            // Only the success callback fired, and only once.
            assertEquals(listOf("success"), outcomes)
            // The launcher finishes after it reports.
            assertTrue(launcher.isFinishing)
        } finally {
            app.close()
        }
    }
}
