/*
 * Runs the navigation drawer. While a view is attached, it listens for new inbox messages, routes
 * deep links and menu positions to fragments, and starts coroutine blocks that load the mobile
 * numbers, the plan and the inbox badge. The plan string stored in the account repository
 * ("postpaid" or "prepaid") decides which home screen, deep-link parameter and account-info call
 * apply. Direct results go through the nullable view, so a call made while detached shows nothing.
 * detachView removes the inbox listener before the base class releases the view.
 */
package com.zenmemex.selfcare.ui.drawer

import android.net.Uri
import com.landevan.veldetor.InboxCenter
import com.landevan.veldetor.VeldetorPlatformTools
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.drawer.NavigationMenuRepository
import com.zenmemex.selfcare.data.objects.ZalvoZa
import com.zenmemex.selfcare.data.objects.ValidateMobile
import com.zenmemex.selfcare.data.objects.get_member_info.Mobile
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

class DrawerPresenter
@Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,

        private val dateBehavior: DateBehavior,
        private val veldetor: VeldetorPlatformTools,
        private val serviceFactory: ServiceFactory,
        private val navigationMenuRepository: NavigationMenuRepository,
        internal val accountRepository: AccountRepository,
        private val clearDataUseCase: ClearDataUseCase) :
        BaseNetworkPresenter<DrawerContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable),
        DrawerContract.Presenter {

    // Read once at construction, so registering and removing the listener act on the same
    // instance.
    val inboxCenter: InboxCenter = veldetor.inboxCenter

    override fun attachView(view: DrawerContract.View) {
        super.attachView(view)
        veldetor.triggerDelegatedAction()
        inboxCenter.setOnNewInboxMessageGetListener(InboxMessageListener(this))
    }

    override fun detachView() {
        // Removal happens before the base detach, reversing the order used in attachView.
        inboxCenter.removeOnNewInboxMessageGetListener()
        super.detachView()
    }

    override fun handleDeepLink(uri: Uri?) {
        val zalvoZa = accountRepository.zalvoZa
        if (uri == null) return

        // Only "postpaid" and "prepaid" are accepted; any other plan ignores the link before it is
        // read.
        val id = when(zalvoZa) {
            "postpaid" -> uri.getQueryParameter("postpaidId")
            "prepaid" -> uri.getQueryParameter("prepaidId")
            else -> return
        }

        // The link is ignored if the matching query parameter is missing or not a number.
        val fragment = serviceFactory.createFragment(id?.toIntOrNull() ?: return)
        // For example, a prepaid account opening a link with prepaidId=12 gets the fragment that
        // serviceFactory creates for 12.
        view?.openScreen(fragment)
    }

    override fun loadData() {
        launch(LoadDataMobileCoroutine(this, null), LoadDataPlanCoroutine(this, null))
    }

    override fun loadHome() {
        // Postpaid is checked first; if neither flag is set, no home screen is shown.
        if (accountRepository.isPostpaid) {
            view?.showPostpaidHome()
        } else if (accountRepository.isPrepaid) {
            view?.showPrepaidHome()
        }
    }

    override fun loadInboxBadgeNumber() {
        presenterScope.launch(block = InboxBadgeCoroutine(this, null))
    }

    override fun loadNavigationMenu() {
        val navigationMenu = navigationMenuRepository.getMenu()
        view?.showNavigationMenu(navigationMenu)
    }

    override fun loadScreen(position: Int) {
        val fragment = navigationMenuRepository.getFragment(position)
        view?.openScreen(fragment)
    }

    override fun logout() {
        // Stored data is cleared before the view is asked to open login and finish.
        clearDataUseCase()
        view?.apply {
            openLogin()
            finish()
        }
    }

    override fun switchMobile(mobileNumber: String, zalvoZa: String) {
        // The chosen number and plan go only to the switch block; both blocks are started in one
        // launch call.
        launch(SwitchMobileCoroutine(this, mobileNumber, zalvoZa, null), SwitchZalvoZaCoroutine(this, null))
    }

    // Wraps the validated number in a one-element list that is not marked default, so
    // showMobileNumbers selects index 0.
    private fun buildMobileList(mobile: ValidateMobile): List<Mobile> {
        val mobiles = ArrayList<Mobile>()
        mobiles.add(Mobile(mobile.mobileNumber.toString(), false, null, null))
        return mobiles
    }

    internal fun showMobileNumbers(mobileList: List<Mobile>) {
        // Stays at index 0 when no entry is default. With several defaults the last one wins:
        // defaults at positions 1 and 3 select 3.
        var selectedMobile = 0
        mobileList.forEach {
            if (it.isDefault) {
                selectedMobile = mobileList.indexOf(it)
            }
        }
        view?.showMobileNumbers(mobileList, selectedMobile)
    }

    suspend fun fetchZalvoZa(zalvoZa: String? = null) : ZalvoZa {

        // An explicit argument overrides the stored plan; passing null falls back to the
        // repository value.
        val zalvoZaTemp = (zalvoZa) ?: accountRepository.zalvoZa

        return when (zalvoZaTemp) {
            "postpaid" -> {
                val accountInfoPostpaid = accountRepository.getAccountInfoPostpaidSuspend()
                // A missing plan name or expiry date becomes "N/A" rather than failing.
                ZalvoZa(accountInfoPostpaid.planName ?: "N/A", accountInfoPostpaid.expiryDate ?: "N/A")
            }
            "prepaid" -> {
                val accountInfoPrepaid = accountRepository.getAccountInfoPrepaidSuspend()
                ZalvoZa(accountInfoPrepaid.planName ?: "N/A", accountInfoPrepaid.expirationDate ?: "N/A")
            }
            else -> throw IllegalArgumentException()
        }
    }

    // A mobile-only login yields just the validated number; otherwise the member's mobiles are used.
    suspend fun fetchMobileNumbers(): List<Mobile> {
        if (dataSource.isMobileLoggedIn) {
            return buildMobileList(accountRepository.validateMobileSuspend())
        }
        // A member with no mobile list yields an empty list, so the caller never receives null.
        return (accountRepository.getMemberInfo()).mobileList ?: emptyList()
    }

}
