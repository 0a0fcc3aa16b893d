/*
 * Defines the contract between the family owner screen and its presenter. The View receives
 * already formatted strings and progress values for the plan, basic data and addon data, plus the
 * member list with its limit options, success messages and single-row refreshes. The Presenter
 * exposes the owner's actions, and both extend the BaseNetworkContract types.
 */
package com.zenmemex.selfcare.ui.owner

import com.zenmemex.selfcare.data.json_objects.red_family_owner.GprsLimitItem
import com.zenmemex.selfcare.data.objects.red_family.FamilyMember
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface OwnerContract {
    interface View : BaseNetworkContract.View {
        fun hideOfflineImage()
        fun showOfflineImage()
        fun showLayout()
        fun showPlanName(name: String)
        fun showPlanTotalData(mb: String)
        fun showBasicMbLayout()
        fun showBasicUsedData(mb: String)
        fun showBasicTotalData(mb: String)
        fun showBasicLastUpdate(date: String)
        fun showBasicDataPercent(progress: Int)
        /**
         * The limit options are delivered together with the members so rows can offer them.
         */
        fun showFamilyMembers(familyMemberList: List<FamilyMember>, mbLimitArray: List<GprsLimitItem>)
        fun showRenewSuccess(mobileNumber: String)
        fun showChangeMbLimitSuccess(mobileNumber: String, mbLimit: String)
        fun showNicknameSuccess(memberName: String, newName: String)
        /**
         * Row refreshes identify the member by an Int mobile number, while the success messages
         * take the number as a String.
         */
        fun refreshName(mobileNumber: Int, newName: String)
        fun refreshMbLimit(mobileNumber: Int, mbLimit: Int)
        fun toggleAddonButton(enabled: Boolean)
        fun showAddonMbLayout()
        fun showAddonUsedData(mb: String)
        fun showAddonTotalData(mb: String)
        fun showAddonLastUpdate(date: String)
        fun showAddonDataPercent(progress: Int)
        fun showAddGbValue(gb: String)
        fun showGbAddonSuccess()
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {
        fun loadFamilyOwnerPlan()
        fun renewMobileInternet(mobileNumber: Int)
        /**
         * The chosen limit option is passed as the whole GprsLimitItem, not just its value.
         */
        fun changeMbLimit(mobileNumber: Int, gprsLimitItem: GprsLimitItem)
        fun changeMemberName(memberName: String, newName: String, mobileNumber: Int)
        fun loadGbAddon()
    }
}
