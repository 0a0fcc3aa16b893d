/*
 * Loads a change-plan catalog for a number, lets the user pick a plan and submits it as a
 * change-plan order, reporting progress through LiveData. start fetches the catalog once and keeps
 * the mapped items in planList. selectPlan rewrites the isSelected flags in that list, and
 * changePlan orders whichever item is selected. Results become ChangePlanAction values; the error
 * and warning actions carry a lambda that repeats the failed call.
 */
package net.landevan.meltalix.ui.products.familly.changeplan

import event.EventChannel
import Ms.PrepaidChangePlanCatalogUseCase
import app.productsettings.save.ProductSettingsSaver
import app.items.ItemMapper
import app.ui.fragment.BaseViewModel
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory
import net.landevan.meltalix.ui.products.familly.changeplan.model.ChangePlanAction
import app.offering.OfferingItem as PlanItem
import kotlinx.coroutines.delay
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.offering3.ProductOfferingResult
import app.offering3.SuccessProductOfferingResult

class ChangeClassicPlanViewModel(
    private val prepaidChangePlanCatalogUseCase: PrepaidChangePlanCatalogUseCase,
    private val changePlanUiMapper: ItemMapper,
    private val ixveLinUseCase: ProductSettingsSaver,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Set by start and passed as syncProduct when the order is saved, so start must run before
     * changePlan for it to take effect.
     */
    private var isFromProductDetails = false

    private var mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableEvents: EventChannel<Triple<Int, Bundle?, NavOptions?>> = EventChannel()
    val events: LiveData<Triple<Int, Bundle?, NavOptions?>> = mutableEvents

    /**
     * retry() only emits a Unit here; what to redo is left to whoever observes retry.
     */
    private val mutableRetry = EventChannel<Unit>()
    val retry: LiveData<Unit> = mutableRetry

    private val mutableAction = MutableLiveData<ChangePlanAction>()
    val action: LiveData<ChangePlanAction> = mutableAction

    private val mutablePlans = MutableLiveData<List<PlanItem>>()
    val plans: LiveData<List<PlanItem>> = mutablePlans

    /**
     * Working copy of the catalog whose isSelected flags hold the current choice; plans always
     * receives this same list after each change.
     */
    private var planList: List<PlanItem> = emptyList()

    /**
     * Null and false both mean start has not run yet.
     */
    private var isAlreadyCreated: Boolean? = null

    companion object

    fun retry() {
        mutableRetry.value = Unit
    }

    fun changePlan(msisdn: String) {
        launchInViewModelScope {
            // With nothing selected the coroutine ends before loading is shown, so no action is
            // posted.
            val plan = planList.firstOrNull { it.isSelected } ?: return@launchInViewModelScope
            mutableLoading.value = true
            // The number becomes productId and the selected plan's code the offering id, sent as
            // an Add in the PreChangePlan category.
            val result = ixveLinUseCase.saveProductName(
                productId = msisdn,
                productOfferingId = plan.code,
                action = AddonAction.Add,
                ProductCategory.PreChangePlan,
                syncProduct = isFromProductDetails
            )
            // Failure and Idle offer a retry of the whole order. An order left in classic maps to a warning, and
            // only an Item result counts as completed.
            val action = when (result) {
                // The retry lambda calls changePlan again, which re-reads the selection at that
                // moment rather than reusing this plan.
                OrderingResult.Failure, OrderingResult.Idle ->
                    ChangePlanAction.Error { changePlan(msisdn) }

                OrderingResult.FailedAndLeftInClassic ->
                    ChangePlanAction.Warning { changePlan(msisdn) }

                is OrderingResult.Item -> ChangePlanAction.Completed
            }
            // The action is posted before loading is cleared.
            mutableAction.value = action
            mutableLoading.value = false
        }
    }

    // Deselects the first selected plan, then selects the given one if it is still in the list
    fun selectPlan(plan: PlanItem) {
        val list = planList.toMutableList()
        val selectedIndex = list.indexOfFirst { it.isSelected }
        if (selectedIndex in list.indices) {
            list[selectedIndex] = list[selectedIndex].withSelected(false)
        }
        // Example: [A*, B, C] with B gives [A, B*, C]; if B is not found by equality, the result
        // is [A, B, C] with nothing selected.
        val planIndex = list.indexOf(plan)
        if (planIndex in list.indices) {
            list[planIndex] = list[planIndex].withSelected(true)
        }
        planList = list.toList()
        mutablePlans.value = planList
    }

    fun start(msisdn: String, isFromProductDetails: Boolean) {
        // Runs only once per view model: the flag is kept in memory only, so a view model recreated
        // after process death fetches the catalog again.
        if (isAlreadyCreated == true) return
        this.isFromProductDetails = isFromProductDetails
        // fetchCatalog only launches a coroutine, so the flag below is set even if the fetch later
        // fails; a retry then goes through the Error lambda.
        fetchCatalog(msisdn)
        isAlreadyCreated = true
    }

    private fun fetchCatalog(msisdn: String) {
        launchInViewModelScope {
            mutableLoading.value = true
            when (val result = prepaidChangePlanCatalogUseCase.execute(msisdn)) {
                is SuccessProductOfferingResult -> {
                    // Replaces the whole list, so any earlier selection is dropped.
                    planList = changePlanUiMapper.mapItems(result.entries)
                    mutablePlans.value = planList
                    mutableAction.value = ChangePlanAction.Loaded
                }

                // The Error lambda refetches for the same number.
                ProductOfferingResult.ErrorProductOfferingResult ->
                    mutableAction.value = ChangePlanAction.Error { fetchCatalog(msisdn) }
            }
            mutableLoading.value = false
        }
    }

    /**
     * Posts Loading and keeps loading true for 400 milliseconds, then clears it.
     */
    fun showDelayedLoading() {
        launchInViewModelScope {
            mutableLoading.value = true
            mutableAction.value = ChangePlanAction.Loading
            delay(400)
            mutableLoading.value = false
        }
    }
}
