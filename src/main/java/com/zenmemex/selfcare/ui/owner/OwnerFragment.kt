/*
 * Shows the owner's view of a family data plan: plan name and total, a usage panel that is either
 * basic or add-on, a list of members with rename, limit-change and renew actions, and an add-GB
 * button. The presenter drives the screen. loadFamilyOwnerPlan runs once the activity is created
 * and again on every pull-to-refresh, and the presenter then calls the show methods back. A panel
 * layout must be inflated into mbContainer before its text and progress setters are called,
 * because those setters look their views up inside it. The limit list given with the members is
 * kept here for the limit dialog.
 */
package com.zenmemex.selfcare.ui.owner

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.data.json_objects.red_family_owner.GprsLimitItem
import com.zenmemex.selfcare.data.objects.red_family.FamilyMember
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.widgets.FamilyProgressBar

class OwnerFragment : BaseNetworkFragment<OwnerContract.View, OwnerPresenter>(), OwnerContract.View {

    @BindView(R.id.root_layout)
    lateinit var rootLayout: View

    @BindView(R.id.plan_name_text_view)
    lateinit var planNameTextView: TextView
    @BindView(R.id.plan_total_data_text_view)
    lateinit var planTotalDataTextView: TextView
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.mb_container)
    lateinit var mbContainer: FrameLayout
    @BindView(R.id.add_gb_button)
    lateinit var addGbButton: Button
    @BindView(R.id.offline_image_view)
    lateinit var offlineImageView: ImageView
    @BindView(R.id.offline_text_view)
    lateinit var offlineTextView: TextView

    private lateinit var membersAdapter: MembersAdapter
    /**
     * Stays null until showFamilyMembers first runs, and the limit dialog cannot open before then.
     */
    private var mbLimitArray: List<GprsLimitItem>? = null

    override fun createLayoutId(): Int {
        return R.layout.fragment_family_owner
    }

    /**
     * Builds the member list before the refresh indicator, both after the base class has done its
     * own view setup.
     */
    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)

        setupMembersList()
        setupSwipeRefresh(view)
    }

    private fun setupSwipeRefresh(view: View) {
        // Assigns the base class's progress indicator, so a swipe reloads the whole plan the same
        // way the first load does.
        progressIndicator = SwipeRefreshProgressIndicator(view, object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
            override fun onRefresh() {
                presenter.loadFamilyOwnerPlan()
            }
        })
    }

    private fun setupMembersList() {
        val onItemListener = object : MembersAdapter.OnItemListener {
            override fun onNameClicked(memberName: String, mobileNumber: Int) {
                showRenameDialog(memberName, mobileNumber).show()
            }

            override fun onChangeLimitClicked(mobileNumber: Int) {
                // While no limit list has arrived, a tap on change-limit is silently ignored.
                mbLimitArray?.let { mbLimitArray -> showMbLimitDialog(mobileNumber, mbLimitArray).show() }
            }

            override fun onRenewClicked(mobileNumber: Int) {
                presenter.renewMobileInternet(mobileNumber)
            }
        }
        membersAdapter = MembersAdapter(onItemListener)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = membersAdapter
    }

    @SuppressLint("InflateParams")
    override fun showBasicMbLayout() {
        // Clearing first makes the panels replace each other instead of stacking. After this only
        // the basic views exist in the container, so the add-on setters would find no view.
        mbContainer.removeAllViews()

        // Inflating with a null parent is what the lint suppression covers. The inflated root's
        // XML layout params are dropped, and the FrameLayout's defaults apply.
        val basicLayout = LayoutInflater.from(activity).inflate(R.layout.family_basic, null)
        mbContainer.addView(basicLayout)
    }

    @SuppressLint("InflateParams")
    override fun showAddonMbLayout() {
        // Replaces whatever panel was shown, so the basic setters that follow would find no view
        // until showBasicMbLayout runs again.
        mbContainer.removeAllViews()

        val addonLayout = LayoutInflater.from(activity).inflate(R.layout.family_addon, null)
        mbContainer.addView(addonLayout)
    }

    override fun showPlanName(name: String) {
        val text = getString(R.string.format_plan_name, name)
        planNameTextView.text = text
    }

    override fun showPlanTotalData(mb: String) {
        val text = getString(R.string.format_total_usage, mb)
        planTotalDataTextView.text = text
    }

    override fun showBasicTotalData(mb: String) {
        val text = getString(R.string.format_used_of_mb, mb)
        // Looked up through the container on each call because the panel is re-inflated whenever
        // it is swapped, which makes any cached reference stale.
        mbContainer.findViewById<TextView>(R.id.basic_total_data_text_view).text = text
    }

    override fun showAddonTotalData(mb: String) {
        val text = getString(R.string.format_used_of_mb, mb)
        mbContainer.findViewById<TextView>(R.id.addon_total_data_text_view).text = text
    }

    override fun showBasicLastUpdate(date: String) {
        val text = getString(R.string.format_last_update, date)
        mbContainer.findViewById<TextView>(R.id.basic_last_update_text_view).text = text
    }

    override fun showAddonLastUpdate(date: String) {
        val text = getString(R.string.format_last_update, date)
        mbContainer.findViewById<TextView>(R.id.addon_last_update_text_view).text = text
    }

    override fun showFamilyMembers(familyMemberList: List<FamilyMember>, mbLimitArray: List<GprsLimitItem>) {
        // Kept for showMbLimitDialog. Each refresh replaces it along with the member list.
        this.mbLimitArray = mbLimitArray
        membersAdapter.setFamilyMemberList(familyMemberList)
    }

    override fun showBasicDataPercent(progress: Int) {
        // Both progress setters reach the same bar in the basic panel, one setting its percentage
        // and the other its label.
        mbContainer.findViewById<FamilyProgressBar>(R.id.basic_mb_family_progress_bar).setProgress(progress)
    }

    override fun showBasicUsedData(mb: String) {
        mbContainer.findViewById<FamilyProgressBar>(R.id.basic_mb_family_progress_bar).setText(mb)
    }

    override fun showAddonDataPercent(progress: Int) {
        mbContainer.findViewById<FamilyProgressBar>(R.id.addon_mb_family_progress_bar).setProgress(progress)
    }

    override fun showAddonUsedData(mb: String) {
        mbContainer.findViewById<FamilyProgressBar>(R.id.addon_mb_family_progress_bar).setText(mb)
    }

    override fun refreshMbLimit(mobileNumber: Int, mbLimit: Int) {
        // The adapter finds the member by number and updates that row with the new limit.
        membersAdapter.updateMbLimit(mobileNumber, mbLimit)
    }

    private fun showRenameDialog(memberName: String, mobileNumber: Int): MaterialDialog {
        // Throws if the fragment is detached. The input is prefilled with the current name and
        // rejects empty text, and RenameCallback gets the old name and number to report the
        // change.
        return MaterialDialog.Builder(context!!)
                .title(R.string.change_name)
                .negativeText(R.string.cancel)
                .positiveText(R.string.change)
                .input(getString(R.string.new_name), memberName, false, RenameCallback(this, memberName, mobileNumber))
                .build()
    }

    private fun showMbLimitDialog(mobileNumber: Int, mbLimitArray: List<GprsLimitItem>): MaterialDialog {
        // The same index is both preselected and disabled, so the current limit is shown but
        // cannot be picked again. For example, with limits [A, B, C] and the member on B, index 1
        // is checked and greyed out, and only A or C can be chosen.
        val activePosition = membersAdapter.getActiveMbLimitPosition(mobileNumber, mbLimitArray)
        return MaterialDialog.Builder(context!!)
                .title(R.string.change_mi_limit)
                .items(mbLimitArray)
                .itemsDisabledIndices(activePosition)
                .itemsCallbackSingleChoice(activePosition, MbLimitCallback(this, mbLimitArray, mobileNumber))
                .negativeText(R.string.cancel)
                .positiveText(R.string.change)
                .build()
    }

    override fun refreshName(mobileNumber: Int, newName: String) {
        // Updates only the adapter row for that number and does not reload the plan.
        membersAdapter.updateMemberName(mobileNumber, newName)
    }

    override fun showNicknameSuccess(memberName: String, newName: String) {
        val message = getString(R.string.format_renamed_to, memberName, newName)
        this.message.show(message)
    }

    override fun showChangeMbLimitSuccess(mobileNumber: String, mbLimit: String) {
        val message = getString(R.string.format_changed_mb_limit_of_to, mobileNumber, mbLimit)
        this.message.show(message)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load of the plan. Later loads come only from a swipe refresh.
        presenter.loadFamilyOwnerPlan()
    }

    @OnClick(R.id.add_gb_button)
    fun loadGbAddon() {
        presenter.loadGbAddon()
    }

    override fun toggleAddonButton(enabled: Boolean) {
        addGbButton.isEnabled = enabled
        // Disabled text uses a faded black so the button looks inactive as well as not responding
        // to taps.
        val colorId = if (enabled) R.color.white else R.color.black_opacity_26
        addGbButton.setTextColor(ContextCompat.getColor(context!!, colorId))
    }

    override fun showGbAddonSuccess() {
        val message = getString(R.string.add_gb_addon)
        this.message.show(message)
    }

    override fun showAddGbValue(gb: String) {
        // The button label shows how many GB one add-on gives, filled in by the presenter.
        val addGbText = getString(R.string.format_add_gb, gb)
        addGbButton.text = addGbText
    }

    override fun showRenewSuccess(mobileNumber: String) {
        val message = getString(R.string.format_successful_renew_of, mobileNumber)
        this.message.show(message)
    }

    /**
     * The image's drawable must be Animatable, otherwise the cast throws. Hiding it later does not
     * stop the animation.
     */
    override fun showOfflineImage() {
        offlineTextView.visibility = View.VISIBLE
        offlineImageView.visibility = View.VISIBLE
        (offlineImageView.drawable as Animatable).start()
    }

    override fun hideOfflineImage() {
        offlineTextView.visibility = View.GONE
        offlineImageView.visibility = View.GONE
    }

    override fun showLayout() {
        // The root stays hidden until the presenter calls this, so a partly filled screen is not
        // shown.
        rootLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Takes no arguments, because everything shown is loaded by the presenter after creation.
         */
        fun newInstance(): OwnerFragment {
            return OwnerFragment()
        }
    }
}
