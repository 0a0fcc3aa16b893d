/*
 * Hosts the app's main screens in a fragment container under a floating navigation button and a
 * circular-reveal menu overlay, and acts as the View side of DrawerContract. onCreate wires up the
 * menu list, the mobile number spinner, the plan popup and the logout button, then asks the
 * presenter for data, home, menu and inbox badge; the presenter answers through the show, hide and
 * change methods. The button switches among three roles: navigation opens the overlay, close hides
 * it, and back arrow pops the back stack. Screens pushed by openScreen or by a
 * ReplaceFragmentEvent go on the back stack, while home fragments are added without it. EventBus
 * events reach the activity only between onStart and onStop.
 */
package com.zenmemex.selfcare.ui.drawer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.TransitionHelper
import com.zenmemex.selfcare.data.drawer.DrawerItem
import com.zenmemex.selfcare.data.drawer.RefreshInboxEvent
import com.zenmemex.selfcare.data.drawer.RefreshZalvoZaEvent
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.data.objects.get_member_info.Mobile
import com.zenmemex.selfcare.ui.base.network.BaseNetworkActivity
import com.zenmemex.selfcare.ui.home.postpaid.HomeFragment
import com.zenmemex.selfcare.ui.login.LoginActivity
import com.zenmemex.selfcare.ui.web.WebFragment

import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.RecyclerView
import com.zenmemex.selfcare.skeleton.SkeletonGroup
import com.zenmemex.selfcare.widgets.UserSelectSpinner

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawerActivity :  BaseNetworkActivity<DrawerContract.View, DrawerPresenter>(), DrawerContract.View{

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DrawerActivity::class.java)
    }

    // The views of activity_drawer, under the names the Kotlin Android Extensions gave them
    private val drawer_navigation_fab get() = findViewById<FloatingActionButton>(R.id.drawer_navigation_fab)
    private val drawer_reveal_layout get() = findViewById<View>(R.id.drawer_reveal_layout)
    private val drawer_mobile_number_spinner get() = findViewById<UserSelectSpinner>(R.id.drawer_mobile_number_spinner)
    private val drawer_recycler_view get() = findViewById<RecyclerView>(R.id.drawer_recycler_view)
    private val drawer_inbox_badge_text_view get() = findViewById<TextView>(R.id.drawer_inbox_badge_text_view)
    private val drawer_skeleton_group get() = findViewById<SkeletonGroup>(R.id.drawer_skeleton_group)
    private val drawer_plan_name_text_view get() = findViewById<TextView>(R.id.drawer_plan_name_text_view)
    private val drawer_logout_button get() = findViewById<View>(R.id.drawer_logout_button)

    /**
     * Set in setupRecyclerView, which onCreate runs before any presenter load, so later presenter
     * callbacks can use it.
     */
    private lateinit var drawerAdapter: DrawerAdapter

    /**
     * Null until the presenter calls showPlanExpiryDate; until then the popup keeps the text from
     * its layout.
     */
    private var expirationDateText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views are set up before the presenter loads begin, because the presenter's answers write
        // into the adapter and the spinner.
        setupRecyclerView()
        setupMobileSpinner()

        setNavigationIcon()

        drawer_plan_name_text_view.setOnClickListener { showPopupWindow(it) }

        drawer_logout_button.setOnClickListener { presenter.logout() }

        presenter.loadData()
        presenter.loadHome()
        presenter.loadNavigationMenu()
        presenter.loadInboxBadgeNumber()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The data URI of the new intent may be null, which the Presenter's Uri? parameter allows.
        presenter.handleDeepLink(intent.data)
    }

    override fun onStart() {
        super.onStart()

        // Registration is matched by the unregister in onStop, so the @Subscribe methods run only
        // while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)

        // When WebFragment.goBack returns false, the back press ends here, with no icon reset,
        // overlay close or pop.
        if (fragment is WebFragment) {
            if (!fragment.goBack()) return
        }

        // With one entry left, the coming pop goes back to the home fragment, which has no back
        // entry of its own, so the button returns to its navigation role.
        if(supportFragmentManager.backStackEntryCount == 1) {
            setNavigationIcon()
        }

        // An open overlay takes the back press and is closed; the back stack stays as it is.
        if (isDrawerOpen()) {
            hideDrawer()
        } else {
            super.onBackPressed()
        }
    }

    override fun createLayoutId(): Int {
        return R.layout.activity_drawer
    }

    override fun hideBadgeNumber() {
        drawer_inbox_badge_text_view.visibility = View.GONE

        // The menu item's own badge is reset as well, not only the badge on the button.
        drawerAdapter.setBadgeNumber(0)
    }

    override fun hideProgressIndicator() {
        drawer_skeleton_group.finishAnimation()
    }

    override fun openLogin() {
        startActivity(LoginActivity.newIntent(this))
    }

    override fun openScreen(fragment: Fragment) {
        // The back arrow makes the button undo this push through onBackPressed.
        setBackArrowIcon()

        replaceFragment(fragment)
    }

    override fun changeToPostpaidHome() {
        setNavigationIcon()

        // Clearing first makes the new home the only fragment, with an empty back stack beneath
        // it.
        clearFragments()

        addFragment(HomeFragment.newInstance())
    }

    override fun changeToPrepaidHome() {
        setNavigationIcon()

        clearFragments()

        // Fully qualified because the postpaid HomeFragment, imported above, has the same simple
        // name.
        addFragment(com.zenmemex.selfcare.ui.home.prepaid.HomeFragment.newInstance())
    }

    override fun showBadgeNumber(unread: Int) {
        drawer_inbox_badge_text_view.text = unread.toString()

        drawer_inbox_badge_text_view.visibility = View.VISIBLE

        drawerAdapter.setBadgeNumber(unread)
    }

    override fun showMobileNumbers(mobileNumberList: List<Mobile>, position: Int) {
        // ArrayAdapter shows each Mobile through its toString in the spinner rows.
        val spinnerAdapter = ArrayAdapter<Mobile>(this, R.layout.spinner_mobile_number, mobileNumberList)

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_mobile_number_dropdown)

        drawer_mobile_number_spinner.adapter = spinnerAdapter
        drawer_mobile_number_spinner.setSelection(position)
        drawer_mobile_number_spinner.setPreviousPosition(position)
    }

    override fun showZalvoZa(zalvoZa: String) {
        drawer_plan_name_text_view.text = zalvoZa
    }

    override fun showNavigationMenu(drawerItemList: List<DrawerItem>) {
        drawerAdapter.submitList(drawerItemList)
    }

    override fun showPlanExpiryDate(date: String) {
        // Only stored here; the text appears when the plan name is tapped.
        expirationDateText = getString(R.string.format_expiration_date, date)
    }

    override fun showPostpaidHome() {
        addFragmentIfAbsent(HomeFragment.newInstance())
    }

    override fun showPrepaidHome() {
        addFragmentIfAbsent(com.zenmemex.selfcare.ui.home.prepaid.HomeFragment.newInstance())
    }

    override fun showProgressIndicator() {
        drawer_skeleton_group.startAnimation()
    }

    /**
     * Clicks on the button are blocked while the reveal runs and allowed again when it ends;
     * isDrawerOpen later reads the reveal layout's visibility.
     */
    fun showDrawer() {
        setCloseIcon()

        disableNavigationFab()

        // The animated reveal is used only from Lollipop on; older versions just set the
        // visibility.
        if(SDK_INT >= LOLLIPOP) {
            TransitionHelper.circularShow(drawer_navigation_fab, drawer_reveal_layout)?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    enableNavigationFab()
                }
            })
        } else {
            drawer_reveal_layout.visibility = View.VISIBLE

            enableNavigationFab()
        }
    }

    /**
     * Mirrors showDrawer: the button goes back to navigation and stays unclickable until the hide
     * ends.
     */
    fun hideDrawer() {
        setNavigationIcon()

        disableNavigationFab()

        if(SDK_INT >= LOLLIPOP) {
            TransitionHelper.circularHide(drawer_navigation_fab, drawer_reveal_layout)?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    enableNavigationFab()
                }
            })
        } else {
            drawer_reveal_layout.visibility = View.GONE

            enableNavigationFab()
        }
    }

    private fun addFragment(fragment: Fragment) {
        // commitNow puts the fragment in the container before this returns; it is not on the back
        // stack, so back cannot remove it.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.drawer_fragment_container, fragment).commitNow()
    }

    private fun addFragmentIfAbsent(fragment: Fragment) {
        // Adds only when the container is empty, so repeated calls don't stack a second home.
        if (supportFragmentManager.findFragmentById(R.id.drawer_fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.drawer_fragment_container, fragment).commitNow()
        }
    }

    private fun clearFragments() {
        // The count is read once, so each pass pops one entry; for example, two screens over home
        // give two pops back to home.
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStackImmediate()
        }

        // Then every fragment still added, home included, is removed so the container is empty for
        // the next addFragment.
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .remove(it).commitNow()
        }
    }

    private fun disableNavigationFab() {
        drawer_navigation_fab.isClickable = false
    }

    private fun enableNavigationFab() {
        drawer_navigation_fab.isClickable = true
    }

    private fun isDrawerOpen() : Boolean {
        return drawer_reveal_layout.visibility == View.VISIBLE
    }

    private fun replaceFragment(fragment: Fragment) {
        // The first two animations play on the push and the last two when back pops it; commit is
        // asynchronous, so the back-stack count changes later.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right).replace(R.id.drawer_fragment_container, fragment)
                .addToBackStack(null).commit()
    }

    private fun setupMobileSpinner() {
        drawer_mobile_number_spinner.setUserSelectItem(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Takes the third and fourth components of the selected Mobile; the !! throws
                // NullPointerException if either is null.
                val (_, _, mobileNumber, zalvoZa) = drawer_mobile_number_spinner.selectedItem as Mobile

                presenter.switchMobile(mobileNumber!!, zalvoZa!!)
            }
        })
    }

    private fun setupRecyclerView() {
        // The Int each row hands back is passed straight to the presenter's loadScreen.
        drawerAdapter = DrawerAdapter { presenter.loadScreen(it) }

        drawer_recycler_view.layoutManager = LinearLayoutManager(this)
        drawer_recycler_view.adapter = drawerAdapter
        // The list then takes no part in nested scrolling with a scrolling parent.
        drawer_recycler_view.isNestedScrollingEnabled = false
    }

    private fun setBackArrowIcon() {
        drawer_navigation_fab.setImageResource(R.drawable.vector_back_arrow)

        // Goes through the same path as the system back key, WebFragment history included.
        drawer_navigation_fab.setOnClickListener { onBackPressed() }
    }

    private fun setCloseIcon() {
        drawer_navigation_fab.setImageResource(R.drawable.vector_close)

        drawer_navigation_fab.setOnClickListener { hideDrawer() }
    }

    private fun setNavigationIcon() {
        drawer_navigation_fab.setImageResource(R.drawable.vector_navigation)

        drawer_navigation_fab.setOnClickListener { showDrawer() }
    }

    private fun showPopupWindow(view: View) {
        // Inflated without a parent, so the layout's root must itself be a TextView for the cast
        // to pass.
        val popupWindowLayoutView = LayoutInflater.from(this).inflate(R.layout.popup_window, null) as TextView

        expirationDateText?.let {
            popupWindowLayoutView.text = it
        }

        val popupWindow = PopupWindow()

        popupWindow.contentView = popupWindowLayoutView
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        // An empty background with focusability lets a touch outside or the back key dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(BitmapDrawable())

        // The popup hangs off the tapped view's parent, offset right and down by that parent's
        // height; for a 48 px parent it sits 48 px right of and 48 px below its bottom-left
        // corner.
        val anchor = view.parent as View

        popupWindow.showAsDropDown(anchor, anchor.height, anchor.height)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshInboxEvent(refreshInboxEvent: RefreshInboxEvent) {
        // Fetches the unread count again, ending in showBadgeNumber or hideBadgeNumber.
        presenter.loadInboxBadgeNumber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshZalvoZaEvent(refreshZalvoZaEvent: RefreshZalvoZaEvent) {
        presenter.loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplaceFragmentEvent(replaceFragmentEvent: ReplaceFragmentEvent) {
        setBackArrowIcon()

        replaceFragment(replaceFragmentEvent.fragment)
    }

}
