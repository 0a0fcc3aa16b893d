/*
 * Runs the add-a-mobile-number journey: the stored number is submitted for an SMS one-time code,
 * and the verified token then loads the line's assets and maps the result to a UI state.
 * submitMsisdn looks up the user id and calls requestOtp, whose result becomes either an OTP state
 * or an error label. onSuccessVerify passes each new token to loadMobileAssets. The loading flag
 * and the error label (labelRes) are shared: each async path raises or clears them and resets
 * loading when it ends. The three validators read the current label. The members after
 * notifySuccess only forward to the earlier ones under the screen's names.
 */
package net.landevan.meltalix.ui.settings.account.addproducts

import addproduct.AddMobileNumberLabelRes
import addproduct.AddMobileNumberLabelRes.AddMobileNumberButtonRes
import addproduct.AddMobileNumberLabelRes.AddMobileNumberHintRes
import addproduct.AddMobileNumberLabelRes.AddMobileNumberTitleRes
import addproducts.model.AddProductUiState
import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import Za.BillDestination
import Za.StringResIds
import event.EventChannel
import app.fetch.NavigationHelper
import app.product.SyncProductUseCase
import app.sync.GetMobileAssetUseCase
import app.sync.model.MobileAssetResult
import app.ui.fragment.BaseViewModel
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import login.usecase.GetUserIdUseCase
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason
import product.ProductFetcher
import topup.validation.PhoneNumberEligibilityChecker
import topup.validation.PhoneNumberStatusResolver
import topup.validation.PhoneNumberUnlinkedChecker
import ui.composable.model.LoadingUiItem
import ui.composable.model.NavigationRequest
import ui.composable.model.ResourceProvider

class AddProductSettingsViewModel(
    private val getUserInfoSubUseCase: GetUserIdUseCase,
    private val generateOtpUseCase: ProductFetcher,
    private val addMobileNumberAssetUseCase: GetMobileAssetUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val addMobileNumberValidatorUseCase: PhoneNumberUnlinkedChecker,
    private val addMobileNumberErrorValidationUseCase: PhoneNumberStatusResolver,
    private val addMobileNumberEnableSubmitUseCase: PhoneNumberEligibilityChecker,
    private val refreshProductDetailsUseCase: SyncProductUseCase
) : BaseViewModel() {

    /**
     * openGdprSettings is the only writer of this channel, and each request carries the post-login
     * web destination.
     */
    private val _events = EventChannel<NavigationRequest>()
    val events: LiveData<NavigationRequest> = _events

    /**
     * Starts idle. Every path that sets it to true resets it to false once its result or error is
     * posted.
     */
    private val _loading = MutableLiveData(LoadingUiItem(false))
    val loading: LiveData<LoadingUiItem> = _loading

    private val _addProductState = MutableLiveData<AddProductUiState>()
    val addProductState: LiveData<AddProductUiState> = _addProductState

    private val _success = MutableLiveData<Unit>()
    val success: LiveData<Unit> = _success

    private val _msisdn = MutableLiveData<String>()
    val msisdnLive: LiveData<String> = _msisdn

    /**
     * A null value means no error label. isSubmitEnabled, isNumberUnlinked and resolveError all
     * take the current value, so an error from a failed OTP request changes their answers until
     * the label is cleared.
     */
    private val _labelRes = MutableLiveData<AddMobileNumberLabelRes?>()
    val labelRes: LiveData<AddMobileNumberLabelRes?> = _labelRes

    private var msisdn: String = ""
    private var productDetailsId: String? = null

    /**
     * This launches its own coroutine, so it resets the loading flag that submitMsisdn set to
     * true.
     */
    private fun requestOtp(mobileNumber: String, userId: String) {
        launchInViewModelScope {
            when (val result =
                generateOtpUseCase.fetchProduct(
                    mobileNumber,
                    userId,
                    OtpChannel.SmsChannel,
                    OtpReason.AddMobileReason
                )) {
                is GenerateOtpResult.GeneratedOtp ->
                    _addProductState.value = AddProductUiState.AddProductOtp(
                        mobileNumber,
                        userId,
                        result.expiryMillis
                    )

                is GenerateOtpResult.TooManyAttemptsResult ->
                    _labelRes.value = AddMobileNumberButtonRes

                GenerateOtpResult.NotFoundResult ->
                    _labelRes.value = AddMobileNumberTitleRes

                else ->
                    _labelRes.value = AddMobileNumberHintRes
            }
            // This runs after every branch, so the spinner stops on both success and error.
            _loading.value = LoadingUiItem(false)
        }
    }

    fun isSubmitEnabled(text: String): Boolean {
        return addMobileNumberEnableSubmitUseCase.isEligible(text, labelRes.value)
    }

    /**
     * A null number becomes "", so msisdn never holds null and the comparison in loadMobileAssets
     * never matches a null productDetailsId.
     */
    fun setProductDetails(msisdn: String?, productDetailsId: String?) {
        this.msisdn = msisdn ?: ""
        this.productDetailsId = productDetailsId
        _msisdn.value = this.msisdn
    }

    fun isNumberUnlinked(text: String): Boolean {
        return addMobileNumberValidatorUseCase.isUnlinked(
            text,
            labelRes.value
        )
    }

    fun resolveError(text: String): ResourceProvider? {
        return addMobileNumberErrorValidationUseCase.resolvePhoneNumberStatus(
            text,
            labelRes.value
        )
    }

    /**
     * A null hashedId is still put into the bundle under "hid".
     */
    fun openGdprSettings(hashedId: String?) {
        _events.value = NavigationRequest(
            destinationId = BillDestination.postLoginWeb,
            args = bundleOf(
                "postLoginWebType" to PostLoginWebUiType.GDPR_SETTINGS,
                "hid" to hashedId
            ),
            navOptions = NavigationHelper.navOptions()
        )
    }

    fun loadMobileAssets(phoneNumber: String?) {
        launchInViewModelScope {
            _loading.value = LoadingUiItem(
                isLoading = true,
                textRes = StringResIds.addMobileNumberLoading,
            )
            // The old error is cleared before the call, so a label left from the OTP step does not
            // outlive a new load. A null argument is sent as "".
            _labelRes.value = null
            when (val assets = addMobileNumberAssetUseCase.execute(phoneNumber.orEmpty())) {
                MobileAssetResult.EmptyMobileAssetResult ->
                    _addProductState.value = AddProductUiState.AlreadyAddedByOtherAccount
                MobileAssetResult.LoadingMobileAssetResult ->
                    _addProductState.value = AddProductUiState.AlreadyAddedByThisAccount
                MobileAssetResult.FailedMobileAssetResult ->
                    _addProductState.value = AddProductUiState.AddProductGenericError(
                        onRetryClick = {
                            loadMobileAssets(phoneNumber)
                        }
                    )
                is MobileAssetResult.MobileAssetSuccess -> {
                    logEventUseCase.logEvent(AnalyticsEvent.AddMobileNumber())
                    // The refresh runs only when the product behind the dialog is the added line.
                    // For example, setProductDetails("0711", "0711") refreshes "0711", but a
                    // productDetailsId of "0722" skips the refresh.
                    if (productDetailsId == msisdn) {
                        refreshProductDetailsUseCase(msisdn)
                    }
                    // The success state's action opens GDPR settings with the hashed id returned
                    // for this asset.
                    _addProductState.value = AddProductUiState.AddProductSuccess(
                        assets.mobileAssetItem.paymentType, msisdn
                    ) {
                        openGdprSettings(assets.mobileAssetItem.hashedId)
                    }
                }
            }
            _loading.value = LoadingUiItem(false)
        }
    }

    /**
     * The number is stored before the user id lookup, so the success state later shows this number
     * even if the lookup fails. A null id and a blank id both end with the hint label and no OTP
     * request.
     */
    fun submitMsisdn(msisdn: String) {
        launchInViewModelScope {
            _loading.value = LoadingUiItem(true)
            _labelRes.value = null
            this.msisdn = msisdn
            getUserInfoSubUseCase.getUserId()?.let {
                if (!it.isBlank()) {
                    requestOtp(msisdn, it)
                } else {
                    _labelRes.value = AddMobileNumberHintRes
                    _loading.value = LoadingUiItem(false)
                }
            } ?: run {
                _labelRes.value = AddMobileNumberHintRes
                _loading.value = LoadingUiItem(false)
            }
        }
    }

    fun updateMsisdn(msisdn: String) {
        // The label is cleared only when the text really changes, so posting the same number again
        // keeps the current error.
        if (_msisdn.value != msisdn) {
            _labelRes.value = null
        }
        _msisdn.value = msisdn
    }

    /**
     * This brings back the default state with no error label. backToDefault and cancelOtp both end
     * here.
     */
    fun resetAddProductState() {
        _labelRes.value = null
        _addProductState.value = AddProductUiState.AddProductDefault
    }

    fun notifySuccess() {
        _success.value = Unit
    }

    // The add-a-line fragment's and screen's names for the state and actions above.
    val uiState: LiveData<AddProductUiState> get() = addProductState
    val errorState: LiveData<AddMobileNumberLabelRes?> get() = labelRes
    val loadingState: LiveData<LoadingUiItem> get() = loading
    val navigationEvents: LiveData<NavigationRequest> get() = events

    /** The dialog closes when the journey ends (the close buttons, the result's close). */
    val dismissEvents: LiveData<Unit> get() = success

    /**
     * This closes the dialog through the success signal that dismissEvents exposes.
     */
    fun closeDialog() = notifySuccess()

    /** The account the line is added to and the product shown behind the dialog (refreshed when it is the added line). */
    fun load(accountId: String?, selectedBillId: String?) = setProductDetails(accountId, selectedBillId)

    /**
     * These four only forward to the validators and submitMsisdn above, so they share those
     * methods' dependence on the current label.
     */
    fun isMsisdnValid(text: String) = isSubmitEnabled(text)

    fun mobileErrorValidator(text: String) = isNumberUnlinked(text)

    fun mobileErrorValidation(text: String) = resolveError(text)

    fun proceedToOTP(msisdn: String) = submitMsisdn(msisdn)

    /**
     * Only the last spent token is kept. It starts null, so the first non-null token always
     * passes.
     */
    private var spentValidationToken: String? = null

    /**
     * The PIN's validation token adds the line, once: the backend spends a token on its first use,
     * and the PIN dialog can hand the same verified token on a second time.
     */
    fun onSuccessVerify(validationToken: String) {
        // A repeated token is ignored only if it comes straight after itself. For example, "a"
        // then "a" runs one load, but "a", "b", "a" runs three.
        if (validationToken == spentValidationToken) return
        spentValidationToken = validationToken
        loadMobileAssets(validationToken)
    }

    fun backToDefault() = resetAddProductState()

    fun cancelOtp() = resetAddProductState()
}
