/*
 * Checks eSim eligibility for a product and publishes the outcome through four Compose states: an
 * initial SimSelectionState and three nullable step items. startEligibilityCheck runs in the view
 * model scope. Only IdleState triggers a check, and any other state is published as given. The
 * check asks the use case for technical eligibility, then looks up a locally stored ICCID for
 * amount and profile results. A found ICCID fills the second step, and otherwise the UI flow type
 * picks the first or third step, or a profile-details initial state. Step items stay set until the
 * UI calls the matching clear method.
 */
package net.landevan.meltalix.ui.esim.eligibility

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.payments.result.PaymentResult
import eligibilityusecase.GetESimTechnicalEligibilityUseCase
import Nj.ESimTechnicalEligibilityUiItem
import Nj.ESimUiEvent
import Nj.SimSelectionState
import esim5.ESimLocalItemReader
import app.ui.fragment.BaseViewModel

class ESimEligibilityViewModel(
  private val getESimIccidInProcessUseCase:   ESimLocalItemReader,
    private val getESimTechnicalEligibilityUseCase: GetESimTechnicalEligibilityUseCase,
) : BaseViewModel() {

    /**
     * Starts as LoadingState and changes only through startEligibilityCheck or the result branches
     * below.
     */
    private val mutableInitialState: MutableState<SimSelectionState> =
        mutableStateOf(SimSelectionState.LoadingState)

    val initialState: State<SimSelectionState> = mutableInitialState

    /**
     * A null value means there is no step to show. Each of the three step states follows this
     * rule.
     */
    private val mutableFirstStepState: MutableState<ESimTechnicalEligibilityUiItem?> =
        mutableStateOf(null)

    val firstStepState: State<ESimTechnicalEligibilityUiItem?> = mutableFirstStepState

    private val mutableSecondStepState: MutableState<ESimTechnicalEligibilityUiItem?> =
        mutableStateOf(null)

    val secondStepState: State<ESimTechnicalEligibilityUiItem?> = mutableSecondStepState

    private val mutableThirdStepState: MutableState<ESimTechnicalEligibilityUiItem?> =
        mutableStateOf(null)

    val thirdStepState: State<ESimTechnicalEligibilityUiItem?> = mutableThirdStepState

    fun startEligibilityCheck(
        initialESimEligibilityUiState: SimSelectionState,
        productId: String?,
        eSimUiFlow: ESimUiEvent,
    ) {
        launchInViewModelScope {
            // Any non-idle state, for example LoadingState, replaces initialState unchanged
            // without calling a use case.
            when (initialESimEligibilityUiState) {
                is SimSelectionState.IdleState -> checkEligibility(productId, eSimUiFlow)
                else -> setInitialState(initialESimEligibilityUiState)
            }
        }
    }

    private suspend fun checkEligibility(
        productId: String?,
        eSimUiFlow: ESimUiEvent,
    ) {

        // Without a product id no use case is called, and initialState becomes ProfileDetails
        // carrying only the flow's title resource.
        if (productId == null) {
            setInitialState(
                SimSelectionState.ProfileDetails(
                    height = eSimUiFlow.titleRes,
                ),
            )
            return
        }

        val paymentResult = getESimTechnicalEligibilityUseCase.getTechnicalEligibility(productId)
        when (paymentResult) {
            is PaymentResult.AmountResult -> {
                // The ICCID lookup is checked before the flow type, so an ICCID in process wins
                // for every flow: a SoltaRoUi flow with a stored ICCID lands in the second step,
                // not the first.
                val availableICCID = getESimIccidInProcessUseCase.findLocalItem(productId = productId)

                when {
                    availableICCID != null -> {
                        mutableSecondStepState.value = ESimTechnicalEligibilityUiItem(
                            profileType = paymentResult.profileType,
                            activationPrice = paymentResult.amount,
                            paymentType = paymentResult.paymentType,
                            iccidInProcess = availableICCID,
                        )
                    }

                    eSimUiFlow is ESimUiEvent.SoltaRoUi -> {
                        mutableFirstStepState.value = ESimTechnicalEligibilityUiItem(
                            profileType = paymentResult.profileType,
                            activationPrice = paymentResult.amount,
                            paymentType = paymentResult.paymentType,
                        )
                    }

                    // If there is no ICCID and the flow is neither SoltaRoUi nor TransferESimUi,
                    // no state is written, so initialState keeps its earlier value, such as
                    // LoadingState.
                    eSimUiFlow is ESimUiEvent.TransferESimUi -> {
                        mutableThirdStepState.value = ESimTechnicalEligibilityUiItem(
                            profileType = paymentResult.profileType,
                            activationPrice = paymentResult.amount,
                            paymentType = paymentResult.paymentType,
                        )
                    }
                }
            }

            is PaymentResult.ProfileResult -> {
                val availableICCID = getESimIccidInProcessUseCase.findLocalItem(
                    productId = productId,
                )

                // A profile result has no amount, so the second step carries a null price. Without
                // an ICCID, the result's reference becomes the label of ProfileDetails.
                if (availableICCID != null) {
                    mutableSecondStepState.value = ESimTechnicalEligibilityUiItem(
                        profileType = paymentResult.profileType,
                        activationPrice = null,
                        paymentType = paymentResult.paymentType,
                        iccidInProcess = availableICCID,
                    )
                } else {
                    mutableInitialState.value = SimSelectionState.ProfileDetails(
                        label = paymentResult.reference,
                        height = eSimUiFlow.titleRes,
                    )
                }
            }

            is PaymentResult.TokenResult -> {
                // Unlike the profile branch, this one also passes the flow's description resource,
                // with the token as the label.
                mutableInitialState.value = SimSelectionState.ProfileDetails(
                    label = paymentResult.token,
                    height = eSimUiFlow.titleRes,
                    width = eSimUiFlow.descriptionRes,
                )
            }

            PaymentResult.ErrorResult -> {
                // Same ProfileDetails shape as the token branch, but with no label.
                mutableInitialState.value = SimSelectionState.ProfileDetails(
                    height = eSimUiFlow.titleRes,
                    width = eSimUiFlow.descriptionRes,
                )
            }
        }
    }
    private fun setInitialState(initialESimEligibilityUiState: SimSelectionState) {
        mutableInitialState.value = initialESimEligibilityUiState
    }

    /**
     * After clearing, the step stays null until a later eligibility check sets it again. The same
     * holds for the other two clear methods.
     */
    fun clearFirstStepState() {
        mutableFirstStepState.value = null
    }

    fun clearSecondStepState() {
        mutableSecondStepState.value = null
    }

    fun clearThirdStepState() {
        mutableThirdStepState.value = null
    }
}
