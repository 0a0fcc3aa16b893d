/*
 * Holds the work DrawerPresenter runs for the navigation drawer: loading the header and menu,
 * switching the active line, and counting unread inbox messages. Each success block is paired with
 * a failure block that stops the progress indicator and shows an error. All of them reach the
 * screen through presenter.view, which may be null, so a detached view skips the display while the
 * data work still finishes. An inbox count that is not a success counts as zero and hides the
 * badge.
 */
package com.zenmemex.selfcare.ui.drawer

import android.view.View

import com.landevan.veldetor.OnNewInboxMessageGetListener
import com.landevan.veldetor.model.response.VeldetorResult
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.drawer.RefreshZalvoZaEvent
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

import kotlin.coroutines.Continuation

// The blocks DrawerPresenter launches. Each takes the presenter and, as the compiled lambdas did, a
// continuation that is not used.

/**
 * Loads the drawer's header: the line numbers to switch between, and the active plan's name and
 * expiry date; then the menu and its news badge, once the plan's account info has stored whether
 * the line owns a red family plan.
 */
class LoadDataMobileCoroutine(private val presenter: DrawerPresenter, completion: Continuation<Unit>?) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.view?.showProgressIndicator()
        // The numbers are shown before the plan is fetched, so they appear even if the plan
        // request later fails.
        presenter.showMobileNumbers(presenter.fetchMobileNumbers())
        val zalvoZa = presenter.fetchZalvoZa()
        presenter.loadNavigationMenu()
        presenter.loadInboxBadgeNumber() // on the new menu's news row
        presenter.view?.run {
            // The header shows the plan fetched above; progress ends here only after every step
            // has succeeded, and otherwise the failure block ends it.
            showZalvoZa(zalvoZa.name)
            showPlanExpiryDate(zalvoZa.expiryDate)
            hideProgressIndicator()
        }
    }
}

/**
 * A failed header load ends the loading and says so.
 */
class LoadDataPlanCoroutine(private val presenter: DrawerPresenter, completion: Continuation<Unit>?) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        presenter.view?.run {
            hideProgressIndicator()
            showMessage(R.string.account_info_error)
        }
    }
}

/**
 * Makes another line of the account the active one (by the id the drawer's spinner holds), drops
 * the previous line's services and alerts from the memory cache, keeps the number the server
 * reports and the line's plan, and shows its menu and its home. Only a
 * postpaid line's account info says whether it owns a red family plan.
 */
class SwitchMobileCoroutine(
    private val presenter: DrawerPresenter,
    private val mobileId: String,
    private val zalvoZa: String,
    completion: Continuation<Unit>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.view?.showProgressIndicator()
        // The server answers the switch with the now-active number, and that number is what gets
        // saved.
        val mobileNumber = presenter.accountRepository.changeActiveMobile(mobileId)
        // Cached service lists belong to the previous line, so they are dropped before anything
        // can read them for the new one.
        presenter.dataSource.clearCache(MemoryDataSource.Cache.SERVICES)
        presenter.dataSource.clearCache(MemoryDataSource.Cache.ACTIVE_SERVICES)
        presenter.accountRepository.saveMobileNumber(mobileNumber)
        presenter.accountRepository.saveZalvoZa(zalvoZa)
        // Example: switching from a postpaid line that owned a red family plan to a prepaid one
        // sets the flag to false, so the old line's true does not carry into the new menu.
        if (zalvoZa != "postpaid") presenter.accountRepository.saveRedFamily(false)
        val plan = presenter.fetchZalvoZa(zalvoZa)
        presenter.loadNavigationMenu()
        presenter.loadInboxBadgeNumber() // on the new menu's news row
        presenter.view?.run {
            showZalvoZa(plan.name)
            showPlanExpiryDate(plan.expiryDate)
            hideProgressIndicator()
            // Only the exact string "prepaid" picks the prepaid home; "postpaid" or any other
            // value opens the postpaid home.
            if (zalvoZa == "prepaid") changeToPrepaidHome() else changeToPostpaidHome()
        }
    }
}

class SwitchZalvoZaCoroutine(private val presenter: DrawerPresenter, completion: Continuation<Unit>?) : suspend (Throwable) -> Unit {

    /**
     * Handles a failed switch the way a failed header load is handled; by then the line may
     * already have changed on the server.
     */
    override suspend fun invoke(throwable: Throwable) {
        presenter.view?.run {
            hideProgressIndicator()
            showMessage(R.string.account_info_error)
        }
    }
}

/**
 * Shows the number of unread inbox messages on the menu button and the news row.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InboxBadgeCoroutine(presenter: DrawerPresenter, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    val result = presenter.inboxCenter.getInboxCount()
    val unread = (result as? VeldetorResult.Success)?.data?.getUnread() ?: 0
    if (unread > 0) presenter.view?.showBadgeNumber(unread) else presenter.view?.hideBadgeNumber()
}

/**
 * A new inbox message refreshes the badge.
 */
class InboxMessageListener(private val presenter: DrawerPresenter) : OnNewInboxMessageGetListener {
    /**
     * The count is fetched again rather than incremented, so the badge matches the inbox's unread
     * total.
     */
    override fun onNewInboxGot() = presenter.loadInboxBadgeNumber()
}

/**
 * A tap on a menu row reports the row's position.
 */
class MenuItemClickListener(private val holder: DrawerHolder) : View.OnClickListener {
    /**
     * The position is read at click time, so it follows rows moved since binding; RecyclerView
     * gives NO_POSITION (-1) when the row is no longer bound to adapter data.
     */
    override fun onClick(view: View) = holder.itemClicked(holder.adapterPosition)
}
