/*
 * Holds the two sides of the drawer screen: View methods are what the presenter calls to change
 * the screen, and Presenter methods are what the activity calls on user actions and lifecycle
 * steps. DrawerActivity implements View, and its fragment, badge, spinner and menu methods answer
 * these calls.
 */
package com.zenmemex.selfcare.ui.drawer

import android.net.Uri
import android.support.v4.app.Fragment

import com.zenmemex.selfcare.data.drawer.DrawerItem
import com.zenmemex.selfcare.data.objects.get_member_info.Mobile
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface DrawerContract {

    interface View : BaseNetworkContract.View {

        fun changeToPostpaidHome()

        fun changeToPrepaidHome()

        /**
         * Has the same signature as Activity.finish, so an activity meets it with no extra code.
         */
        fun finish()

        fun hideBadgeNumber()

        fun openLogin()

        fun openScreen(fragment: Fragment)

        fun showBadgeNumber(unread: Int)

        fun showMobileNumbers(mobileNumberList: List<Mobile>, position: Int)

        fun showZalvoZa(zalvoZa: String)

        fun showNavigationMenu(drawerItemList: List<DrawerItem>)

        fun showPlanExpiryDate(date: String)

        fun showPostpaidHome()

        fun showPrepaidHome()

    }

    interface Presenter : BaseNetworkContract.Presenter<View> {

        /**
         * Takes the intent's data, which may be null.
         */
        fun handleDeepLink(uri: Uri?)

        fun loadData()

        fun loadInboxBadgeNumber()

        fun loadHome()

        fun loadNavigationMenu()

        /**
         * Gets the Int that DrawerAdapter's click callback hands back.
         */
        fun loadScreen(position: Int)

        fun logout()

        /**
         * Called with the number and the ZalvoZa of the Mobile picked in the spinner.
         */
        fun switchMobile(mobileNumber: String, zalvoZa: String)

    }

}
