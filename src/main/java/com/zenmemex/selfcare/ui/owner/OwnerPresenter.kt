/*
 * Drives the family-owner screen: loadFamilyOwnerPlan fetches one Data object and, on success,
 * fans it out to private show helpers that each format a few fields and push them to the view,
 * finishing by revealing the layout. The other overridden actions each wrap one dataSource request
 * in subscribe with a StateCallback, updating the view on success and showing a string-resource
 * error on failure. All view calls go through view?, so results that arrive with no view attached
 * are dropped. Formatting of numbers, percentages and dates is handed to the injected
 * CalculateBehavior and DateBehavior.
 */
package com.zenmemex.selfcare.ui.owner

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.json_objects.add_plan_addon.AddPlanAddonJson
import com.zenmemex.selfcare.data.json_objects.red_family_owner.Data
import com.zenmemex.selfcare.data.json_objects.red_family_owner.GprsLimitItem
import com.zenmemex.selfcare.data.json_objects.reset_member_usage.ResetMemberUsageJson
import com.zenmemex.selfcare.data.json_objects.set_member_limit.SetMemberLimitJson
import com.zenmemex.selfcare.data.json_objects.set_nickname.SetNicknameJson
import com.zenmemex.selfcare.data.objects.red_family.FamilyMember
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.roundToInt

class OwnerPresenter @Inject constructor(dataSource: DataSource,
                                         @Internet internetConnection: Connection,
                                         schedulerProvider: BaseSchedulerProvider,
                                         compositeDisposable: CompositeDisposable,
                                         private val dateBehavior: DateBehavior,
                                         private val calculateBehavior: CalculateBehavior)
    : BaseNetworkPresenter<OwnerContract.View>(dataSource,
                                               internetConnection,
                                               schedulerProvider,
                                               compositeDisposable),
      OwnerContract.Presenter {

    private fun showAddAddonValue(data: Data) {
        val addAddonValue = data.addAddonValue.toString()
        view?.showAddGbValue(addAddonValue)
    }

    private fun showAddonDataPercent(data: Data) {
        // Requires addonGprsUsage with both usedData and allowedData present; usedData is
        // converted through Long to Int before calculatePercentage receives it.
        val usedData = data.addonGprsUsage?.usedData?.toLong()!!.toInt()
        val allowedData = data.addonGprsUsage?.allowedData!!
        val roundedPercent = calculateBehavior.calculatePercentage(usedData, allowedData)
        view?.showAddonDataPercent(roundedPercent)
    }

    private fun showAddonLastUpdate(data: Data) {
        // The raw asOfDate must be present, and the formatted result is force-unwrapped too, so
        // formatDate must return a value for the view to be updated.
        val asOfDate = dateBehavior.formatDate(data.addonGprsUsage?.asOfDate!!)
        view?.showAddonLastUpdate(asOfDate!!)
    }

    private fun showAddonTotalData(data: Data) {
        val allowedData = data.addonGprsUsage!!.allowedData.toString()
        view?.showAddonTotalData(allowedData)
    }

    private fun showAddonUsedData(data: Data) {
        // Unlike the basic used figure, which is cut to an Int and shown as its plain string, the
        // addon used figure goes through formatNumber.
        val usedData = data.addonGprsUsage?.usedData!!
        val formattedUsedData = calculateBehavior.formatNumber(usedData)
        view?.showAddonUsedData(formattedUsedData)
    }

    private fun showBasicDataPercent(data: Data) {
        val usedData = data.basicGprsUsage?.usedData?.toLong()!!.toInt()
        val allowedData = data.basicGprsUsage?.allowedData!!
        val roundedPercent = calculateBehavior.calculatePercentage(usedData, allowedData)
        view?.showBasicDataPercent(roundedPercent)
    }

    private fun showBasicLastUpdate(data: Data) {
        val asOfDate = dateBehavior.formatDate(data.basicGprsUsage?.asOfDate!!)
        view?.showBasicLastUpdate(asOfDate!!)
    }

    private fun showBasicTotalData(data: Data) {
        val allowedData = data.basicGprsUsage!!.allowedData.toString()
        view?.showBasicTotalData(allowedData)
    }

    private fun showBasicUsedData(data: Data) {
        val usedData = data.basicGprsUsage?.usedData!!.toInt().toString()
        view?.showBasicUsedData(usedData)
    }

    /**
     * Builds the list the member rows are drawn from, with the owner always first and then each
     * entry of members.memberItem in response order, and hands it to the view together with the
     * GPRS limit options from the same response.
     */
    private fun showFamilyMembers(data: Data) {
        val familyMembers = ArrayList<FamilyMember>()

        val owner = data.owner!!
        val ownerName = owner.name
        val ownerMobileNumber = owner.mobileNo!!
        // A missing usage object counts as 0; a present one is rounded with roundToInt, so 2.5
        // becomes 3 and 2.4 becomes 2.
        val ownerMinutesUsed = if (owner.voiceUsage != null) owner.voiceUsage?.usedData!!.roundToInt() else 0
        val ownerSmsUsed = if (owner.smsUsage != null) owner.smsUsage?.usedData!!.roundToInt() else 0
        val ownerMbUsed = if (owner.gprsUsage != null) owner.gprsUsage?.usedData!!.roundToInt() else 0

        // The owner entry gets true as its first argument, limit and usage percent 0, and both
        // permission flags false, so OwnerHolder leaves the owner's MB progress at 0.
        val ownerMember = FamilyMember(true, ownerName, ownerMobileNumber, ownerMinutesUsed,
                null, ownerSmsUsed, null, ownerMbUsed, null, 0, 0,
                false, false)
        familyMembers.add(ownerMember)

        val members = data.members!!
        val memberItems = members.memberItem!!
        memberItems.forEach {
            val memberName = it.name
            val mobileNumber = it.mobileNo!!
            val minutesUsed = if (it.voiceUsage != null) it.voiceUsage?.usedData!!.roundToInt() else 0
            val smsUsed = if (it.smsUsage != null) it.smsUsage?.usedData!!.roundToInt() else 0
            // These stay 0 when the member has no gprsUsage, so such a member gets 0 used, 0 limit
            // and 0 percent.
            var mbUsed = 0
            var mbLimit = 0
            var mbUsagePercent = 0
            if (it.gprsUsage != null) {
                mbUsed = it.gprsUsage?.usedData!!.roundToInt()
                mbLimit = it.gprsUsage?.allowedData!!
                mbUsagePercent = it.gprsUsage?.usedDataPercentage!!
            }
            // Both permission flags must be present for every member; they are copied as they are
            // into the entry.
            val isChangeLimitAllowed = it.changeLimitAllowed!!
            val isRenewAllowed = it.renewDataAllowed!!

            val familyMember = FamilyMember(false, memberName, mobileNumber,
                    minutesUsed, null, smsUsed, null, mbUsed,
                    null, mbLimit, mbUsagePercent, isChangeLimitAllowed, isRenewAllowed)
            familyMembers.add(familyMember)
        }
        val gprsLimitItems = data.gprsLimitOptionsList!!.gprsLimitItem
        view?.showFamilyMembers(familyMembers, gprsLimitItems!!)
    }

    private fun showMbLayout(data: Data) {
        // The addon fields are filled only when hasAddonGprs is true; the basic fields are filled
        // by loadFamilyOwnerPlan either way, so this branch only decides which layout is shown.
        val hasAddon = data.hasAddonGprs!!
        if (hasAddon) {
            view?.showAddonMbLayout()
            this.showAddonUsedData(data)
            this.showAddonTotalData(data)
            this.showAddonDataPercent(data)
            this.showAddonLastUpdate(data)
        } else {
            view?.showBasicMbLayout()
        }
    }

    private fun showPlanName(data: Data) {
        // The plan name shown is the allowed GB figure turned to text, not a name field.
        val name = data.planAllowedDataGB.toString()
        view?.showPlanName(name)
    }

    private fun showPlanTotalData(data: Data) {
        val planTotalUsedData = calculateBehavior.formatNumber(data.planTotalUsedData!!)
        view?.showPlanTotalData(planTotalUsedData)
    }

    private fun toggleAddonButton(data: Data) {
        val isAddAddonAllowed = data.isAddAddonAllowed!!
        view?.toggleAddonButton(isAddAddonAllowed)
    }

    override fun changeMbLimit(mobileNumber: Int, gprsLimitItem: GprsLimitItem) {
        val mobileNumberText = mobileNumber.toString()
        // The number is sent as text, and the request uses the option's code while the view
        // refresh uses its value, so both must be set on the chosen GprsLimitItem.
        subscribe(dataSource.setMemberLimit(mobileNumberText, gprsLimitItem.code!!),
                object : StateCallback<SetMemberLimitJson> {
            override fun onSuccess(data: SetMemberLimitJson) {
                view?.showChangeMbLimitSuccess(mobileNumberText, gprsLimitItem.toString())
                // The plan is not reloaded after a limit change; the view is handed the new value
                // directly.
                view?.refreshMbLimit(mobileNumber, gprsLimitItem.value!!)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_change_mb_limit)
            }
        })
    }

    override fun changeMemberName(memberName: String,
                                  newName: String,
                                  mobileNumber: Int) {

        val mobileNumberText = mobileNumber.toString()
        // Only newName is sent; memberName is used for the success message alone.
        subscribe(dataSource.setNickname(mobileNumberText, newName),
                object : StateCallback<SetNicknameJson> {
            override fun onSuccess(data: SetNicknameJson) {
                view?.showNicknameSuccess(memberName, newName)
                view?.refreshName(mobileNumber, newName)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_set_nickname)
            }
        })
    }

    override fun loadFamilyOwnerPlan() {
        // Every field is pushed before hideOfflineImage and showLayout, so the layout appears only
        // once it is populated; a missing required field throws and ends the sequence partway
        // through.
        subscribe(dataSource.redFamilyOwnerPlan, object : StateCallback<Data> {
            override fun onSuccess(data: Data) {
                // Family Header
                showMbLayout(data)
                showPlanName(data)
                showPlanTotalData(data)

                // Plan Statistics
                showBasicUsedData(data)
                showBasicTotalData(data)
                showBasicDataPercent(data)
                showBasicLastUpdate(data)

                // Add GB Addon
                toggleAddonButton(data)
                showAddAddonValue(data)

                // Family Members
                showFamilyMembers(data)

                // Offline Image
                view?.hideOfflineImage()

                // Layout
                view?.showLayout()
            }

            // A failure hides the offline image and shows an error, and showLayout is not called
            // on this path.
            override fun onFailure(throwable: Throwable) {
                view?.hideOfflineImage()
                view?.showMessage(R.string.error_family_owner_plan)
            }

            // Offline only shows the offline image, with no error message; this is the only
            // request in this presenter that overrides onOffline.
            override fun onOffline() {
                view?.showOfflineImage()
            }
        })
    }

    override fun loadGbAddon() {
        subscribe(dataSource.addPlanAddon(), object : StateCallback<AddPlanAddonJson> {
            // Success only reports the addon; the plan data on screen is not reloaded here.
            override fun onSuccess(data: AddPlanAddonJson) {
                view?.showGbAddonSuccess()
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_add_gb_addon)
            }
        })
    }

    override fun renewMobileInternet(mobileNumber: Int) {
        val mobileNumberText = mobileNumber.toString()
        subscribe(dataSource.resetMemberUsage(mobileNumberText),
                object : StateCallback<ResetMemberUsageJson> {
            override fun onSuccess(data: ResetMemberUsageJson) {
                // Success shows a message with the number, but no row is refreshed, unlike
                // changeMbLimit and changeMemberName.
                view?.showRenewSuccess(mobileNumberText)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_renew_mobile_internet)
            }
        })
    }
}
