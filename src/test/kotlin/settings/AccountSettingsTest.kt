/*
 * Exercises the account-settings view models and their composed screens against StubServer,
 * resolving each dependency from a SettingsGraph built before every test. Each test changes server
 * state, such as user fields, the product list and sent PINs, through a view model or screen, then
 * reads that state back to check the effect. setUp stores the login type and language before any
 * view model is created, and tearDown shuts the server down.
 */
package settings

import app.productsettings.ProductsSettingsUiState
import app.productsettings.ui.ValneToUiState
import auth.awaitMain
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import genericotp.VerifyGenericOtpUseCase
import net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsViewModel
import net.landevan.meltalix.ui.settings.account.current.AccountSettingsViewModel
import net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsViewModel
import net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberViewModel
import net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationViewModel
import net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsViewModel
import net.landevan.meltalix.ui.settings.account.removeproducts.ui.ConfirmationStep
import net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToViewModel
import net.landevan.meltalix.ui.settings.local.products.current.ProductsSettingsViewModel
import addproducts.model.AddProductUiState
import androidx.compose.runtime.collectAsState
import inbox.Screen
import removeproducts2.RemoveProductsScreen
import removeproducts.confirmation.RemoveProductsConfirmationScreen
import Za.StringResIds
import ui.composable.model.NavigationRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import repository.PhoneNumberRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import otp.result.OtpChannel
import otp.result.OtpReason
import otp.result.SuccessVerifyOtpResult
import personaldetails.PersonalDetailsUiState
import stubs.StubServer
import stubs.l
import stubs.m
import stubs.s
import ui.removeproducts.RemoveProductsUiState
import verify.mobile.VerifyMobileNumberUiEvent

/** The account settings (M68-M71, M75) through their view models, down to the account and product APIs of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    /**
     * Rebuilt in setUp, so no view model or repository carries over from one test to the next.
     */
    private lateinit var graph: SettingsGraph

    @Before
    fun setUp() {
        graph = SettingsGraph()
        // commit writes synchronously, so both values are stored before the first view model reads
        // them.
        graph.preferences.edit().putString("PREFS_LOGIN_TYPE", "idm").putString("PREFS_LANGUAGE", "en").commit()
    }

    @After
    fun tearDown() {
        StubServer.shutdown()
    }

    /**
     * Reads StubServer's product records again on every call, so assertions see changes made since
     * the last call.
     */
    private fun products() = StubServer.state.l("products").map { it as Map<*, *> }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
    fun `M68 the hub offers the bill settings only to the contract owner, a tap opens them`() {
        // no dashboard loaded yet: contract ownership unknown
        val before = AccountSettingsViewModel(graph.get()).state.value.items
        // Without a loaded dashboard, bill settings is missing and personal details comes first in
        // the list.
        assertFalse(settings.SettingsUiItem.BillSettingsUiItem in before)
        assertEquals(settings.SettingsUiItem.PersonalDetailsUiItem, before.first())
        // After the first server product's dashboard is loaded through the graph's repository, a
        // second hub is built, and its items now include bill settings.
        runBlocking { graph.get<PhoneNumberRepository>().loadDashboard(products().first()["id"] as String) }
        val hub = AccountSettingsViewModel(graph.get())
        assertTrue(settings.SettingsUiItem.BillSettingsUiItem in hub.state.value.items)
        val requests = mutableListOf<NavigationRequest>()
        val screen = Screen { ui.settings.account.accountSettingsScreen(hub.state.collectAsState(), { requests += it }) {} }
        screen.click(graph.context.getString(Za.StringResIds.billSettingsTitle))
        screen.close()
        // single fails unless the click produced exactly one navigation request.
        assertEquals(Za.BillDestination.billSettings, requests.single().destinationId)
    }

    @Test
    fun `M69 the display name is saved and a new mobile number is verified by PIN`() {
        val viewModel = PersonalDetailsViewModel(graph.get(), graph.get(), graph.get(), graph.get())
        awaitMain { !viewModel.state.value.isLoading }
        // The !! on uiItem fails the test if loading ended without any details.
        val shown = (viewModel.state.value.state as PersonalDetailsUiState.Default).uiItem!!
        assertEquals("maria", shown.displayName)
        assertEquals("CS-770011", shown.customerNumber)

        // Keeps the Default state from before the rename, because its onEvent handlers are used
        // for the number checks below.
        val default = viewModel.state.value.state as PersonalDetailsUiState.Default
        // On the screen (as its fragment draws it): the new name typed into its field and saved with its button.
        val details = Screen { personaldetailsscreen.PersonalDetailsScreen(viewModel.state.collectAsState(), {}, {}, {}) }
        assertTrue(shown.email!! in details.texts())
        details.type("Maria T")
        details.click(graph.context.getString(app.R.string.save))
        // Waits for both the server user's new preferred name and the end of loading, so the
        // assertion after it reads the saved state.
        awaitMain { StubServer.state.m("user").s("preferredUsername") == "Maria T" && !viewModel.state.value.isLoading }
        details.close()
        assertEquals("Maria T", (viewModel.state.value.state as PersonalDetailsUiState.Default).uiItem!!.displayName)

        // The number must be well formed; a PIN is then sent to it and the verify dialog opened.
        assertNotNull(default.onEvent.validateMobileNumber("8123"))
        // 8123 gets a non-null validation error, and the input check rejects it as well.
        assertFalse(default.onEvent.validateMobileNumberInput("8123"))
        default.onEvent.onClickVerify("96100002")
        awaitMain { viewModel.state.value.navigationDestination != null }
        // The navigation args carry the number, the memberUuid and an expiration string, which the
        // dialog below is opened with.
        val args = viewModel.state.value.navigationDestination!!.args!!
        assertEquals("96100002", args.getString("msisdn"))

        // The verify dialog's screen shows the PIN dialog for the number; the PIN's token saves it.
        val dialog = VerifyMobileNumberViewModel(graph.get())
        val screen = Screen {
            // The PIN dialog on the verify screen gets its EnterOtpViewModel from the graph
            // through this mapping.
            WithHiltViewModels(mapOf(EnterOtpViewModel::class.java to { graph.get<EnterOtpViewModel>() })) {
                // The expiration string is parsed with toLong, so a value that is not numeric
                // fails here.
                verifymobile2.verifyMobileNumberScreen(dialog.uiState.collectAsState(), "96100002", args.getString("memberUuid")!!,
                    args.getString("expiration")!!.toLong(), {}) {}
            }
        }
        assertTrue(graph.context.getString(StringResIds.verify_mobile_result_first_button) in screen.texts())
        screen.close()
        // The PIN is the last SMS StubServer recorded for the number; null means none was sent,
        // and the test fails here.
        val pin = StubServer.lastSms("96100002")!!
        // The PIN is verified directly through the use case. The cast fails the test on any result
        // other than success, and the reason it carries is then passed to the dialog's verify
        // click.
        val verified = runBlocking {
            VerifyGenericOtpUseCase(graph.get()).invoke("96100002", pin, OtpChannel.SmsChannel, OtpReason.VerifyOtpMobileReason)
        } as SuccessVerifyOtpResult
        (dialog.uiState.value.state as VerifyMobileNumberUiEvent.Default).onEvent.onVerifyClick(verified.reason!!)
        // Stops waiting on either success or Error, so a failure shows up in the assertion below
        // and not as a timeout.
        awaitMain { dialog.uiState.value.verifiedSuccessfully != null || dialog.uiState.value.state == VerifyMobileNumberUiEvent.Error }
        assertNotNull(dialog.uiState.value.verifiedSuccessfully)
        assertEquals("96100002", StubServer.state.m("user").s("phoneNumber"))
    }

    @Test
    fun `M69 a verification token the backend does not know leaves the number unverified`() {
        val dialog = VerifyMobileNumberViewModel(graph.get())
        // A token StubServer does not recognise returns the dialog to Default with no success. A
        // null token moves straight to Error.
        dialog.onSuccessVerify("otp-unknown")
        awaitMain { !dialog.uiState.value.isLoading }
        assertTrue(dialog.uiState.value.state is VerifyMobileNumberUiEvent.Default)
        assertEquals(null, dialog.uiState.value.verifiedSuccessfully)
        // No wait follows the null call, so Error is set before onSuccessVerify returns.
        dialog.onSuccessVerify(null)
        assertEquals(VerifyMobileNumberUiEvent.Error, dialog.uiState.value.state)
    }

    @Test
    fun `M70 a short number is refused, and a PIN's token adds the line once only`() {
        // Credentials are saved before the view model is built, which this add flow relies on.
        runBlocking { graph.get<auth.AuthRepository>().saveCredentials("maria.test@example.com", "99100001", "b2c-5a1e7c") }
        val viewModel = AddProductSettingsViewModel(graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get())
        // isSubmitEnabled refuses seven digits and accepts eight.
        assertFalse(viewModel.isSubmitEnabled("9620000"))
        assertTrue(viewModel.isSubmitEnabled("96200003"))
        viewModel.proceedToOTP("96200003")
        awaitMain { viewModel.addProductState.value is AddProductUiState.AddProductOtp }

        val verified = runBlocking {
            // The PIN is checked through PaymentApi.refundPayment, resolved from the graph. The
            // reason in its success result is the token that loadMobileAssets uses.
            graph.get<app.payments2.PaymentApi>().refundPayment("96200003", StubServer.lastSms("96200003")!!, OtpChannel.SmsChannel, OtpReason.AddMobileReason)
        } as SuccessVerifyOtpResult
        viewModel.loadMobileAssets(verified.reason)
        awaitMain { viewModel.addProductState.value is AddProductUiState.AddProductSuccess }
        assertEquals("96200003", (viewModel.addProductState.value as AddProductUiState.AddProductSuccess).msisdn)
        // The added line now appears in StubServer's products.
        assertTrue(products().any { it["id"] == "96200003" })

        // The same token again: the backend no longer accepts it.
        viewModel.loadMobileAssets(verified.reason)
        // Calling loadMobileAssets a second time with the same token ends in the generic error
        // state.
        awaitMain { viewModel.addProductState.value is AddProductUiState.AddProductGenericError }
    }

    @Test
    fun `M71 the lines are listed on the screen and one is removed, the last one is refused`() {
        val list = RemoveProductsViewModel(graph.get(), graph.get(), graph.get())
        awaitMain { list.uiState.value !is RemoveProductsUiState.Loading }
        val shown = list.uiState.value as RemoveProductsUiState.Default
        // The primary group holds only 99100001, even though 96100002 is also on the server at
        // this point.
        assertEquals(listOf("99100001"), shown.removeProductsUiGroup.primaryProducts.map { it.productId })
        val requests = mutableListOf<NavigationRequest>()
        val screen = Screen { RemoveProductsScreen(list.uiState.collectAsState(), {}, {}) { requests += it } }
        assertTrue("My mobile" in screen.texts())
        screen.click(graph.context.getString(Za.StringResIds.supportButtonDescription))
        screen.close()
        assertEquals(resources.NavigationIds.removeProductsHelp, requests.single().destinationId)

        // A second line is added straight into StubServer's list so that there is one to remove;
        // its type and identified flag are set by hand.
        StubServer.state.l("products").add(mutableMapOf("id" to "96200004", "name" to "Second", "type" to "GS", "identified" to true))
        val confirmation = RemoveProductsConfirmationViewModel(graph.get(), graph.get())
        // The dialog is given the name and number it confirms, and its confirm button starts the
        // removal.
        val dialog = Screen { RemoveProductsConfirmationScreen(confirmation.uiState.collectAsState(), "Second", "96200004") {} }
        dialog.click(graph.context.getString(StringResIds.confirm))
        awaitMain { confirmation.uiState.value.state == ConfirmationStep.Done }
        dialog.close()
        // A new screen over the same state shows the success text once the step is Done.
        val done = Screen { RemoveProductsConfirmationScreen(confirmation.uiState.collectAsState(), "Second", "96200004") {} }
        assertTrue(graph.context.getString(StringResIds.removeProductsSuccessText) in done.texts())
        done.close()
        assertFalse(products().any { it["id"] == "96200004" })

        // With 96100002 also removed, 99100001 is the only line left.
        StubServer.state.l("products").removeIf { (it as Map<*, *>)["id"] == "96100002" }
        val last = RemoveProductsConfirmationViewModel(graph.get(), graph.get())
        (last.uiState.value.state as ConfirmationStep.Confirm).content.onConfirmClickListener("99100001")
        awaitMain { !last.uiState.value.isLoading && last.uiState.value.state !is ConfirmationStep.Confirm }
        // The step stays at Processing and not Done, and one product remains, which shows the
        // removal was refused.
        assertEquals(ConfirmationStep.Processing, last.uiState.value.state)
        assertEquals(1, products().size)
    }

    @Test
    fun `M75 the lines are listed and one is renamed`() {
        val list = ProductsSettingsViewModel(graph.get(), graph.get())
        // Waits only until loading ends; the next assertion then requires the content state.
        awaitMain { list.state.value.state != ProductsSettingsUiState.LoadingState }
        assertEquals(ProductsSettingsUiState.ContentState, list.state.value.state)
        val requests = mutableListOf<NavigationRequest>()
        val screen = Screen { productsettings.ProductsSettingsScreen(list.state.collectAsState(), { requests += it }, {}) {} }
        screen.click("My mobile")
        screen.close()
        // handed on by the screen, or still pending in the state if its effect has not run (see M73)
        val request = requests.singleOrNull() ?: list.state.value.onNavigate!!
        assertEquals(Za.BillDestination.productDetails, request.destinationId)
        // The tapped line's number reaches the details destination as productNumber.
        assertEquals("99100001", request.args!!.getString("productNumber"))

        val rename = ValneToViewModel(graph.get(), graph.get(), graph.get())
        // A name of only spaces is invalid, and an ordinary name is valid.
        assertFalse(rename.state.value.onEvent.isProductNameValid("  "))
        assertTrue(rename.state.value.onEvent.isProductNameValid("Work phone"))
        // Saves the new name on the server. The state leaves Initial once the call finishes, and
        // only Done counts as success.
        rename.state.value.onEvent.onSaveProductName("99100001", "Work phone")
        awaitMain { rename.state.value.state != ValneToUiState.Initial }
        assertEquals(ValneToUiState.Done, rename.state.value.state)
        // The server's record for the line now holds the new name.
        assertEquals("Work phone", products().first { it["id"] == "99100001" }["name"])
    }
}
