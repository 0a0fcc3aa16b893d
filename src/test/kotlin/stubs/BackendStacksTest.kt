package stubs

import Bf.BiometricsOtpApi
import Bf.LoginApi
import app.account.api.AccountApi
import app.payment.api.PaymentApi
import app.products.api.ProductApi
import billing.api.BillApi
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import net.landevan.meltalix.data.paymentmethods.model.ManageCardRequest
import net.landevan.meltalix.data.paymentmethods.payment.model.PaymentRequest
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentItem
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentMethod
import net.landevan.meltalix.data.paymentmethods.payment.model.RemoteProductOfferingCardId
import net.landevan.meltalix.data.paymentmethods.payment.model.RemoteTotalAmount
import net.landevan.meltalix.data.products.model.UpdateProductRequest
import net.landevan.meltalix.data.settings.account.model.InvoicingRequest
import addons.api.AddonsApi
import app.otp.OtpApi
import app.topup.api.MelsaVikApi
import app.topup3.TopUpApi
import ixvelin.api.IxveLinApi
import net.landevan.meltalix.data.ixvelin.IxveLinRequest
import net.landevan.meltalix.data.ixvelin.RemoteProductId
import net.landevan.meltalix.data.ixvelin.RemoteProductOrderItem
import net.landevan.meltalix.data.topup.model.TopUpScratchCardRequest
import net.landevan.meltalix.data.topup.transferbalance.model.RemoteTransferBalanceId
import net.landevan.meltalix.data.topup.transferbalance.model.RequestTransferBalanceAmount
import net.landevan.meltalix.data.topup.transferbalance.model.TransferBalanceRequest
import app.dependants2.DependantsApi
import app.esim5.ESimApi
import app.loyalty.LoyaltyApi
import app.otp.PostLoginOtpApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.data.dependants.model.AddDependantRequest
import net.landevan.meltalix.data.esim.activate.current.model.SoltaRoRequest
import net.landevan.meltalix.data.normetor.model.NormetorProductInstancesRequest
import net.landevan.meltalix.data.settings.genericotp.model.GenerateOtpRequest
import net.landevan.meltalix.data.settings.genericotp.model.VerifyOtpRequest
import normetor.api.NormetorApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.offering.api.ProductOfferingApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Each backend stack's Retrofit API of the app, built as the app builds it, against the stand-in. */
// under Robolectric like every test that runs app or stand-in code: on the plain classpath
// android.os.Build fails to initialise and breaks the Robolectric tests after it
@RunWith(RobolectricTestRunner::class)
class BackendStacksTest {

    // as app.di.NetworkModule.moshi()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Set per test in signIn; lateinit because the address and the token exist only once the
     * server has started.
     */
    private lateinit var base: String
    private lateinit var token: String

    @Before
    fun signIn() = runBlocking {
        base = StubServer.start()
        val user = StubServer.state.m("user")
        // idmToken gives null for a wrong password (see the sign-in test), so the !! fails set-up
        // if the seeded credentials cannot sign in.
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        // No bearer yet: login authenticates with the Basic client header and returns the access
        // token that api() sends by default.
        token = api<LoginApi>(bearer = null).login("Basic client-secret", LoginRequest(grant)).body()!!.accessToken!!
    }

    @After
    fun stop() = StubServer.shutdown()

    /**
     * reified T hands the interface's class to create(); the default bearer is read from token at
     * call time, so it must be called after signIn.
     */
    private inline fun <reified T> api(bearer: String? = token): T {
        // A new client per call; its interceptor rebuilds each request with an Authorization
        // header, or leaves it as is when bearer is null.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { bearer?.let { header("Authorization", "Bearer $it") } }.build())
        }.build()
        // Built with the same Moshi setup as the app, so JSON maps to the same models the app
        // reads.
        return Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(T::class.java)
    }

    @Test
    fun loyaltyBalanceIsTheLinesPointsAndAnExpiredSessionIsRefused() = runBlocking {
        val loyalty = api<LoyaltyApi>()
        // The points come back as a one-element balance list; a delta of 0.0 demands the exact
        // double.
        assertEquals(1250.0, loyalty.getBalance("en", "99100001").body()!!.balance!!.single().balance!!, 0.0)
        // Moving the server's clock 2 * 3600 = 7200 seconds ahead expires the session, now
        // answered with 403, while an unknown token gets 401.
        StubServer.advanceClock(2 * 3600)
        assertEquals(403, loyalty.getBalance("en", "99100001").code())
        assertEquals(401, api<LoyaltyApi>(bearer = "forged").getBalance("en", "99100001").code())
    }

    @Test
    fun dependantsAreAddedRefusedAndDeleted() = runBlocking {
        val dependants = api<DependantsApi>()
        assertEquals("200", dependants.addDependant(AddDependantRequest("96200004", "Eleni")).body()!!.code)
        // A duplicate is answered with the body code ALREADY_EXISTS rather than an HTTP error, and
        // a number not taken as prepaid with NOT_PREPAID.
        assertEquals("ALREADY_EXISTS", dependants.addDependant(AddDependantRequest("96200004", "Eleni")).body()!!.code)
        assertEquals("NOT_PREPAID", dependants.addDependant(AddDependantRequest("99300005", "Work")).body()!!.code)
        assertTrue(dependants.deleteDependant("96200003").isSuccessful)
        // After the delete, only the added dependant remains in the list.
        assertEquals(listOf("96200004"), dependants.getDependants().body()!!.map { it.id })
    }

    @Test
    fun postLoginOtpRefusesAWrongPinAndValidatesTheSentOne() = runBlocking {
        val otp = api<PostLoginOtpApi>()
        assertEquals("200", otp.generatePin(GenerateOtpRequest("99100001", "M-100200", "SMS", "esim", "en")).body()!!.code)
        val sent = StubServer.lastSms("99100001")!!
        // Always differs from the sent PIN: when the sent one is 0000 the wrong one is 1111,
        // otherwise it is 0000.
        val wrong = if (sent == "0000") "1111" else "0000"
        assertEquals("INVALID", otp.verifyPin(VerifyOtpRequest("99100001", "SMS", "esim", wrong, "en")).body()!!.code)
        // Only the correct PIN yields a validation token, which is what activation takes in the
        // next test.
        assertNotNull(otp.verifyPin(VerifyOtpRequest("99100001", "SMS", "esim", sent, "en")).body()!!.validationToken)
    }

    @Test
    fun eSimActivationNeedsAVerifiedPinAndThenIsInProcess() = runBlocking {
        val esim = api<ESimApi>()
        // 96100002 is eligible, at an activation price of 5.0.
        assertEquals(5.0, esim.checkEligibility("96100002").body()!!.esimActivationPrice!!.value!!, 0.0)
        // A validation token the server never issued gets the body code INVALID_OTP.
        assertEquals("INVALID_OTP", esim.activatePostpaid(SoltaRoRequest("99100001", null, null, "guess", "en", null)).body()!!.code)
        val otp = api<PostLoginOtpApi>()
        otp.generatePin(GenerateOtpRequest("99100001", "M-100200", "SMS", "esim", "en"))
        // Generate, then verify with the PIN that was sent; activation accepts the resulting
        // token, not the PIN.
        val validation = otp.verifyPin(VerifyOtpRequest("99100001", "SMS", "esim", StubServer.lastSms("99100001")!!, "en")).body()!!.validationToken!!
        assertEquals("200", esim.activatePostpaid(SoltaRoRequest("99100001", null, null, validation, "en", null)).body()!!.code)
        // After activation the line's eligibility check reports IN_PROCESS.
        assertEquals("IN_PROCESS", esim.checkEligibility("99100001").body()!!.code)
    }

    @Test
    fun biometricsOtpNeedsASession() = runBlocking {
        // With a session the OTP has four characters; the same call without a bearer is 401.
        assertEquals(4, api<BiometricsOtpApi>().requestBiometricsOtp().body()!!.otp!!.length)
        assertEquals(401, api<BiometricsOtpApi>(bearer = null).requestBiometricsOtp().code())
    }

    @Test
    fun offeringCatalogIsFilteredByType() = runBlocking {
        val entries = api<ProductOfferingApi>().fetchCatalog("96100002", "TopUp", null).body()!!.entries!!
        // Only entries of type TopUp come back, in the order listed.
        assertEquals(listOf("TOP-5", "TOP-10"), entries.map { it.id })
    }

    @Test
    fun productInstancesAreLookedUpByUniversalKey() = runBlocking {
        val response = api<NormetorApi>().getProductInstances(NormetorProductInstancesRequest("en", listOf("GS_SOEASY_ESIM", "none")))
        // Of the two keys asked for, only the known one matches an instance; the unknown key adds
        // nothing and does not fail the request.
        assertEquals(listOf("PI-SOEASY-1"), response.body()!!.productInstances!!.map { it.id })
    }

    @Test
    fun preLoginOtpIsSentOnlyToAKnownNumber() = runBlocking {
        // Pre-login calls carry no bearer.
        val otp = api<OtpApi>(bearer = null)
        // Versioning can be read without a session; minVersion is a Long, hence 1L.
        assertEquals(1L, otp.fetchSetupVersioning().body()!!.forceUpdate!!.android!!.minVersion)
        // An unknown number is refused with the body code NOT_FOUND; the known one below is
        // accepted.
        assertEquals("NOT_FOUND", otp.generateOtp(GenerateOtpRequest("99999999", "", "SMS", "login", "en")).body()!!.code)
        assertEquals("200", otp.generateOtp(GenerateOtpRequest("99100001", "", "SMS", "login", "en")).body()!!.code)
        assertEquals("200", otp.verifyOtp(VerifyOtpRequest("99100001", "SMS", "login", StubServer.lastSms("99100001")!!, "en")).body()!!.code)
    }

    @Test
    fun scratchCardAndTransferChangeThePrepaidBalance() = runBlocking {
        val topUp = api<TopUpApi>()
        assertEquals("200", topUp.topUpScratchCard(TopUpScratchCardRequest("96100002", "1234567890123")).body()!!.code)
        // A scratch card code can be redeemed once; the second use gets ALREADY_USED.
        assertEquals("ALREADY_USED", topUp.topUpScratchCard(TopUpScratchCardRequest("96100002", "1234567890123")).body()!!.code)
        // Local helper: every transfer goes from 96100002 to 96200003, and the amount is sent as a
        // string.
        suspend fun transfer(amount: String) = topUp.transferBalance(TransferBalanceRequest(RemoteTransferBalanceId("96100002"),
            RemoteTransferBalanceId("96200003"), RequestTransferBalanceAmount(amount)))
        // 10.5 is left after sending 4, so the 11 asked next is more than the balance and is
        // refused with NOT_ENOUGH_BALANCE.
        assertEquals(10.5, transfer("4").body()!!.impactedBucket!!.single().amountAfter!!.amount!!, 0.0)
        assertEquals("NOT_ENOUGH_BALANCE", transfer("11").body()!!.code)
        // The date range spans well beyond any entry's date, so the full history is counted: three
        // entries.
        assertEquals(3, topUp.getGaltaRex("96100002", "2025-01-01", "2100-01-01").body()!!.historyEntries!!.size)
    }

    @Test
    fun cancelledRecurringTopUpLeavesTheSubscriptions() = runBlocking {
        val recurring = api<MelsaVikApi>()
        // Status reads manage while a subscription exists and setup once none is left.
        assertEquals("manage", recurring.getMelsaVikStatus().body()!!.status)
        assertEquals("200", recurring.cancelMelsaVik("RT-1").body()!!.code)
        // RT-1 was the only subscription: cancelling it again is NOT_FOUND, and the list is then
        // empty.
        assertEquals("NOT_FOUND", recurring.cancelMelsaVik("RT-1").body()!!.code)
        assertEquals(0, recurring.getMelsaVikSubscriptions().body()!!.entries!!.size)
        assertEquals("setup", recurring.getMelsaVikStatus().body()!!.status)
    }

    @Test
    fun orderedAddonBecomesActiveOnTheLine() = runBlocking {
        suspend fun order(action: String) = api<IxveLinApi>().placeOrder(IxveLinRequest(listOf(
            RemoteProductOrderItem(action, RemoteProductId("99100001"), "ADD-DATA-10", listOf("OPT-SOCIAL"))), "addon")).body()!!
        assertEquals("200", order("Add").code)
        // After Add the new add-on follows the already active ADD-ROAM-EU.
        assertEquals(listOf("ADD-ROAM-EU", "ADD-DATA-10"), api<AddonsApi>().getAddonsCatalog("99100001").activeAddons!!.map { it.id })
        // The option ordered with it shows as activated.
        assertEquals(true, api<AddonsApi>().getDalviNex("99100001", "ADD-DATA-10").addon!!.options!!.single().isActivated)
        assertEquals("200", order("Delete").code)
        // After Delete, ADD-DATA-10 is back in the inactive list, between roaming_limit and
        // ADD-TV-PLUS.
        assertEquals(listOf("roaming_limit", "ADD-DATA-10", "ADD-TV-PLUS"), api<AddonsApi>().getAddonsCatalog("99100001").inactiveAddons!!.map { it.id })
    }

    @Test
    fun signInNeedsAGrantAndRevokedTokensAreRefused() = runBlocking {
        val login = api<LoginApi>(bearer = null)
        assertEquals(401, login.login("Basic client-secret", LoginRequest("idm-forged")).code())
        // A wrong password gets no grant at all: idmToken returns null.
        assertEquals(null, StubServer.idmToken(StubServer.state.m("user").s("email")!!, "wrong"))
        assertEquals(true, login.logout("Bearer $token").body()!!.success)
        // Logout revokes the token from signIn, so the product list, still requested with it as
        // api()'s default bearer, is 401.
        assertEquals(401, api<ProductApi>().getProducts(true).code())
    }

    @Test
    fun renamedAndIdentifiedProductsShowInTheList() = runBlocking {
        val products = api<ProductApi>()
        // At first only 99100001 is a primary product.
        assertEquals(listOf("99100001"), products.getProducts(true).body()!!.primaryProducts!!.map { it.id })
        assertEquals("200", products.updateProduct(UpdateProductRequest("Kids"), "96100002").body()!!.code)
        assertEquals(true, products.identifyProduct("96100002").body()!!.isIdentified)
        // After the rename and identification, 96100002 is listed as primary too, under its new
        // name Kids, after My mobile.
        assertEquals(listOf("My mobile", "Kids"), products.getProducts(true).body()!!.primaryProducts!!.map { it.name })
    }

    /**
     * Builds a one-item payment in euros with the same tokenized card; cardId, when given, is the
     * offering card the top-up buys.
     */
    private fun payment(id: String, type: String, value: Double, cardId: String? = null) = PaymentRequest("en",
        listOf(RemotePaymentItem(id, type, RemoteTotalAmount(value, "Eur"), cardId?.let { RemoteProductOfferingCardId(it, null) })),
        RemotePaymentMethod("CARD-TOKEN-1", null, "tokenizedCard"))

    @Test
    fun billPaymentStaysUnpaidUntilTheGatewayMarksItPaid() = runBlocking {
        val bills = api<BillApi>()
        // 24.99 is unpaid, exactly the amount paid for AB-2026-11 below.
        assertEquals(24.99, bills.fetchNordaRia("99100001").body()!!.outstandingBillOverview!!.totalUnpaid!!.amount!!, 0.0)
        val payments = api<PaymentApi>()
        val id = payments.createPayment(payment("AB-2026-11", "CustomerBill", 24.99)).body()!!.id!!
        // A new payment stays PENDING, and the bill is still listed as unpaid.
        assertEquals("PENDING", payments.getPaymentStatus(id).body()!!.code)
        assertEquals(1, bills.fetchNordaRia("99100001").body()!!.aggregateBills!!.size)
        // markPaid plays the gateway's confirmation; only after it does the status carry an
        // invoice id and the bill leave the unpaid list as Paid.
        StubServer.markPaid(id)
        assertNotNull(payments.getPaymentStatus(id).body()!!.invoiceId)
        assertEquals(0, bills.fetchNordaRia("99100001").body()!!.aggregateBills!!.size)
        assertEquals("Paid", bills.fetchBillDetails("AB-2026-11", "99100001").body()!!.aggregateBill!!.status)
    }

    @Test
    fun cardTopUpRaisesThePrepaidBalanceOnceMarkedPaid() = runBlocking {
        val id = api<PaymentApi>().createPayment(payment("96100002", "TopUp", 10.0, "CARD-10")).body()!!.id!!
        // A suspend lambda fetches again on each call, so each read sees the server's state at
        // that moment.
        val balance = suspend { api<ProductApi>().getProductInfo("96100002").body()!!.product!!.balance!!.value!! }
        assertEquals(4.5, balance(), 0.0)
        StubServer.markPaid(id)
        // 4.5 + 10.0 = 14.5: the top-up is credited only once markPaid has confirmed the payment.
        assertEquals(14.5, balance(), 0.0)
    }

    @Test
    fun savedCardsAreAddedThroughTheGatewayAndDeleted() = runBlocking {
        val cards = api<PaymentApi>()
        val id = cards.addPaymentMethod(ManageCardRequest("en", "tokenizedCard")).body()!!.id!!
        // One method is listed while the add is still waiting for markPaid.
        assertEquals(1, cards.getPaymentMethods("tokenizedCard").body()!!.size)
        StubServer.markPaid(id)
        assertEquals("200", cards.deletePaymentMethod(ManageCardRequest("en", "tokenizedCard"), "CARD-TOKEN-1").body()!!.code)
        // After the confirmation and the delete of CARD-TOKEN-1, only the card whose id the add
        // request returned is left.
        assertEquals(listOf(id), cards.getPaymentMethods("tokenizedCard").body()!!.map { it.id })
    }

    @Test
    fun invoicingChannelIsChanged() = runBlocking {
        val account = api<AccountApi>()
        assertEquals("EMAIL", account.getInvoicing().body()!!.invoicingChannel)
        assertEquals("200", account.updateInvoicing(InvoicingRequest("POST")).body()!!.code)
        // The change is kept in server state: the channel read back after the update is POST,
        // where it was EMAIL.
        assertEquals("POST", account.getInvoicing().body()!!.invoicingChannel)
    }
}
