/*
 * Shows a postpaid account's home screen: minutes, SMS and data usage bars, charge totals, product
 * lists, an account card that expands into details, an optional family-plan card and an ad banner.
 * A presenter drives it through the HomeContract.View callbacks, with loading started in
 * onActivityCreated and again on swipe-to-refresh. The three usage bars share one details card
 * whose recycler is switched between three adapters by handleClick, using index 1, 2 or 3. The
 * adapters are created in onInsideCreateView, so the presenter must not push lists before that
 * runs. Visibility changes are animated with transitions rooted at the skeleton group.
 */
package com.zenmemex.selfcare.ui.home.postpaid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.transition.AutoTransition
import android.support.transition.Transition
import android.support.transition.TransitionListenerAdapter
import android.support.transition.TransitionManager
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.data.drawer.RefreshZalvoZaEvent
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.OtherProductItem
import com.zenmemex.selfcare.data.objects.SubProduct
import com.zenmemex.selfcare.data.objects.account.ProductPostpaid
import com.zenmemex.selfcare.skeleton.SkeletonGroup
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.widgets.ProductProgressBar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class HomeFragment
    : BaseNetworkFragment<HomeContract.View, HomePresenter>(), HomeContract.View {

    @BindView(R.id.minutes_product_progress_bar) lateinit var minutesProductProgressBar: ProductProgressBar
    @BindView(R.id.sms_product_progress_bar) lateinit var smsProductProgressBar: ProductProgressBar
    @BindView(R.id.mb_product_progress_bar) lateinit var mbProductProgressBar: ProductProgressBar
    @BindView(R.id.connector_view) lateinit var connectorView: View
    @BindView(R.id.recycler_view) lateinit var recyclerView: RecyclerView
    @BindView(R.id.usage_details_card_view) lateinit var usageDetailsCardView: CardView
    @BindView(R.id.total_charges_text_view) lateinit var totalChargesTextView: TextView
    @BindView(R.id.month_charges_text_view) lateinit var monthChargesTextView: TextView
    @BindView(R.id.month_business_charges_text_view) lateinit var monthBusinessTextView: TextView
    @BindView(R.id.month_business_charges_asterisk_text_view) lateinit var monthBusinessChargesAsteriskTextView: TextView
    @BindView(R.id.other_products_month_charges_text_view) lateinit var otherProductsMonthChargesTextView: TextView

    @BindView(R.id.products_recycler_view) lateinit var productsRecyclerView: RecyclerView
    @BindView(R.id.other_products_recycler_view) lateinit var otherProductsRecyclerView: RecyclerView

    @BindView(R.id.other_products_layout) lateinit var otherProductsLayout: ViewGroup
    @BindView(R.id.skeleton_group) lateinit var skeletonGroup: SkeletonGroup

    @BindView(R.id.account_card_view) lateinit var accountCardView: CardView
    @BindView(R.id.account_details_card_view) lateinit var accountDetailsCardView: CardView
    @BindView(R.id.account_connector_view) lateinit var accountConnectorView: View
    @BindView(R.id.expand_image_view) lateinit var expandImageView: ImageView
    @BindView(R.id.red_family_card_view) lateinit var redFamilyCardView: CardView
    @BindView(R.id.banner_card_view) lateinit var bannerCardView: CardView
    @BindView(R.id.banner_image_view) lateinit var bannerImageView: ImageView

    @BindView(R.id.content_layout) lateinit var contentLayout: ViewGroup

    // Passed into OtherProductAdapter during onInsideCreateView, so it must be injected before
    // that point or the lateinit read throws.
    @Inject lateinit var calculateBehavior: CalculateBehavior

    private lateinit var productAdapter: ProductAdapter
    private lateinit var otherProductAdapter: OtherProductAdapter
    // The three usage adapters take turns on the single recyclerView; setUsageAdapter attaches one
    // at a time, so their lists can be filled in advance and swapped without reloading.
    private lateinit var minutesAdapter: UsageAdapter
    private lateinit var smsAdapter: UsageAdapter
    private lateinit var mbAdapter: UsageAdapter


    override fun createLayoutId(): Int = R.layout.fragment_home


    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        // Replaces the inherited progressIndicator with swipe-to-refresh. A refresh posts a
        // refresh event on the default EventBus and then reloads data, but the banner is not
        // reloaded.
        progressIndicator = SwipeRefreshProgressIndicator(view, object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
            override fun onRefresh() {
                EventBus.getDefault().post(RefreshZalvoZaEvent())
                presenter.loadData()
            }
        })
        minutesProductProgressBar.setOnClickListener(MinutesClickListener(this))
        smsProductProgressBar.setOnClickListener(SmsClickListener(this))
        mbProductProgressBar.setOnClickListener(MbClickListener(this))

        accountCardView.setOnClickListener(AccountCardClickListener(this))
        // Unlike the other listeners, the family-plan card gets a shared instance rather than one
        // built around this fragment.
        redFamilyCardView.setOnClickListener(RedFamilyClickListener.getInstance())

        // These must run before any presenter callback reaches showProducts, showOtherProducts or
        // the set*SubProducts methods, which touch the lateinit adapters.
        setUpUsageRecyclers()
        setUpProductsRecycler()
        setUpOtherProductsRecycler()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs each time the fragment's activity is created, so a recreated view loads both data
        // and banner again.
        presenter.loadData()
        presenter.loadBanner()
    }

    // VIEW

    // region Skeleton
    override fun showSkeleton() {
        skeletonGroup.startAnimation()
    }

    override fun hideSkeleton() {
        skeletonGroup.finishAnimation()
    }
    // endregion

    // region Data
    override fun showBanner(imageUrl: String, advertisementUrl: String) {
        // Starting the transition before the visibility change animates the card appearing. The
        // image is then applied by BannerRunnable on the UI thread; with no activity attached the
        // card still becomes visible but the runnable is not posted.
        TransitionManager.beginDelayedTransition(skeletonGroup)
        bannerCardView.visibility = View.VISIBLE
        activity?.runOnUiThread(BannerRunnable(this, imageUrl, advertisementUrl))
    }

    override fun showRedFamilyPlanCard() {
        TransitionManager.beginDelayedTransition(skeletonGroup)
        redFamilyCardView.visibility = View.VISIBLE
    }

    override fun showTotalMinutes(minutes: String) {
        minutesProductProgressBar.setTotal(minutes)
    }

    override fun showTotalSms(sms: String) {
        smsProductProgressBar.setTotal(sms)
    }

    override fun showTotalMb(mb: String) {
        mbProductProgressBar.setTotal(mb)
    }

    override fun showUsedMinutes(minutes: String) {
        minutesProductProgressBar.setUsage(minutes)
    }

    override fun showUsedSms(sms: String) {
        smsProductProgressBar.setUsage(sms)
    }

    override fun showUsedMb(mb: String) {
        mbProductProgressBar.setUsage(mb)
    }

    override fun showMinutesProgress(progress: Int) {
        minutesProductProgressBar.setProgress(progress)
    }

    override fun showSmsProgress(progress: Int) {
        smsProductProgressBar.setProgress(progress)
    }

    override fun showMbProgress(progress: Int) {
        mbProductProgressBar.setProgress(progress)
    }

    override fun showTotalCharges(totalCharges: String) {
        // The string is put into the format_currency resource as its single argument; the month
        // and other-products charges below use the same format.
        totalChargesTextView.text = getString(R.string.format_currency, totalCharges)
    }

    override fun showMonthCharges(charges: String) {
        monthChargesTextView.text = getString(R.string.format_currency, charges)
    }

    override fun showMonthBusinessCharges(charges: String) {
        monthBusinessTextView.text = getString(R.string.format_month_business_charges, charges)
    }

    override fun hideMonthBusinessCharges() {
        // Nothing in this fragment sets this view back to VISIBLE, so after this call it stays
        // gone for the life of the view.
        monthBusinessTextView.visibility = View.GONE
    }

    override fun hideMonthBusinessChargesAsterisk() {
        monthBusinessChargesAsteriskTextView.visibility = View.GONE
    }

    override fun showOtherProductsMonthCharges(charges: String) {
        otherProductsMonthChargesTextView.text = getString(R.string.format_currency, charges)
    }

    override fun showProducts(productPostpaidList: List<ProductPostpaid>) {
        productAdapter.setProductList(productPostpaidList)
    }

    override fun showOtherProducts(otherProductItemList: List<OtherProductItem>) {
        otherProductAdapter.setOtherProductItemList(otherProductItemList)
    }

    override fun showOtherProductsLayout() {
        otherProductsLayout.visibility = View.VISIBLE
    }

    override fun hideOtherProductsLayout() {
        otherProductsLayout.visibility = View.GONE
    }

    override fun setMinutesSubProducts(subProductList: List<SubProduct>) {
        minutesAdapter.setProductList(subProductList)
    }

    override fun setSmsSubProducts(subProductList: List<SubProduct>) {
        smsAdapter.setProductList(subProductList)
    }

    override fun setMbSubProducts(subProductList: List<SubProduct>) {
        mbAdapter.setProductList(subProductList)
    }
    // endregion

    // region Progress Indicator
    override fun showProgressIndicator() {
        // the base progress indicator is kept hidden here
        super.hideProgressIndicator()
        // Each time loading starts, the screen goes back to its collapsed default: usage details
        // and account details hidden, family card hidden until showRedFamilyPlanCard, expand arrow
        // at 0 degrees and all three bars selected.
        hideUsageDetails()
        accountConnectorView.visibility = View.GONE
        accountDetailsCardView.visibility = View.GONE
        redFamilyCardView.visibility = View.GONE
        rotateExpandImage(false)
        selectAllProgressBars()
    }
    // endregion


    // PRIVATE

    private fun setUpUsageRecyclers() {
        minutesAdapter = UsageAdapter()
        smsAdapter = UsageAdapter()
        mbAdapter = UsageAdapter()
        // No usage adapter is attached here, so the usage recycler stays empty until handleClick
        // picks one.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // its scrolling parent; the two product recyclers do the same.
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun setUpProductsRecycler() {
        productAdapter = ProductAdapter()
        productsRecyclerView.layoutManager = LinearLayoutManager(activity)
        productsRecyclerView.adapter = productAdapter
        productsRecyclerView.isNestedScrollingEnabled = false
    }

    private fun setUpOtherProductsRecycler() {
        otherProductAdapter = OtherProductAdapter(calculateBehavior)
        otherProductsRecyclerView.layoutManager = LinearLayoutManager(activity)
        otherProductsRecyclerView.adapter = otherProductAdapter
        otherProductsRecyclerView.isNestedScrollingEnabled = false
    }

    // Called while a transition runs so a second tap cannot start another state change
    // mid-animation; the transition listener in handleClick turns clicks back on.
    private fun disableProductClicks() {
        minutesProductProgressBar.isClickable = false
        smsProductProgressBar.isClickable = false
        mbProductProgressBar.isClickable = false
    }

    private fun enableProductClicks() {
        minutesProductProgressBar.isClickable = true
        smsProductProgressBar.isClickable = true
        mbProductProgressBar.isClickable = true
    }

    // Chooses one of three outcomes. Example: details hidden, tap SMS (i = 2): the card opens,
    // minutes and data are deselected and smsAdapter is attached. Tap SMS again: it is selected,
    // so the card closes and all bars are reselected. With SMS open, tap data (unselected): all
    // bars are cleared, data is selected and mbAdapter replaces smsAdapter.
    fun handleClick(view: View, i: Int) {
        val transition = AutoTransition()
        // The animation lasts 200 milliseconds, and the bars are re-enabled when it ends.
        transition.duration = 200
        transition.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                enableProductClicks()
            }
        })
        // The transition must begin before the visibility and selection changes below, or they
        // would jump rather than animate.
        TransitionManager.beginDelayedTransition(skeletonGroup, transition)
        disableProductClicks()
        if (!isUsageDetailsVisible()) {
            showUsageDetails()
            // This only clears the other two bars. It relies on the tapped bar already being
            // selected, as selectAllProgressBars leaves it after a load or a collapse.
            deselectOtherProgressBars(i)
            setUsageAdapter(i)
        } else if (isUsageDetailsVisible() && view.isSelected) {
            hideUsageDetails()
            selectAllProgressBars()
        } else {
            deselectAllProgressBars()
            view.isSelected = true
            setUsageAdapter(i)
        }
    }

    private fun setUsageAdapter(i: Int) {
        // An index other than 1, 2 or 3 leaves whatever adapter was attached before.
        if (i == 1) recyclerView.adapter = minutesAdapter
        else if (i == 2) recyclerView.adapter = smsAdapter
        else if (i == 3) recyclerView.adapter = mbAdapter
    }

    private fun showUsageDetails() {
        connectorView.visibility = View.VISIBLE
        usageDetailsCardView.visibility = View.VISIBLE
    }

    private fun hideUsageDetails() {
        connectorView.visibility = View.GONE
        usageDetailsCardView.visibility = View.GONE
    }

    private fun deselectOtherProgressBars(i: Int) {
        // Each flag is changed only when it differs, so bars already in the wanted state are not
        // touched.
        if (minutesProductProgressBar.isSelected && i != 1) minutesProductProgressBar.isSelected = false
        if (smsProductProgressBar.isSelected && i != 2) smsProductProgressBar.isSelected = false
        if (mbProductProgressBar.isSelected && i != 3) mbProductProgressBar.isSelected = false
    }

    private fun deselectAllProgressBars() {
        if (minutesProductProgressBar.isSelected) minutesProductProgressBar.isSelected = false
        if (smsProductProgressBar.isSelected) smsProductProgressBar.isSelected = false
        if (mbProductProgressBar.isSelected) mbProductProgressBar.isSelected = false
    }

    private fun selectAllProgressBars() {
        if (!minutesProductProgressBar.isSelected) minutesProductProgressBar.isSelected = true
        if (!smsProductProgressBar.isSelected) smsProductProgressBar.isSelected = true
        if (!mbProductProgressBar.isSelected) mbProductProgressBar.isSelected = true
    }

    // handleClick chooses its branch from this check, so the card's visibility holds the open or
    // closed state of the usage section.
    private fun isUsageDetailsVisible(): Boolean = usageDetailsCardView.visibility == View.VISIBLE

    // Switches on the details card's current visibility, animated over 200 milliseconds, and keeps
    // the connector line and arrow in step with the card.
    internal fun toggleAccountDetails() {
        val transition = AutoTransition()
        transition.setDuration(200)
        TransitionManager.beginDelayedTransition(skeletonGroup, transition)
        if (accountDetailsCardView.visibility == View.VISIBLE) {
            accountConnectorView.visibility = View.GONE
            accountDetailsCardView.visibility = View.GONE
            rotateExpandImage(false)
        } else {
            accountConnectorView.visibility = View.VISIBLE
            accountDetailsCardView.visibility = View.VISIBLE
            rotateExpandImage(true)
        }
    }

    private fun rotateExpandImage(expanded: Boolean) {
        // The rotation is absolute, so repeated calls with the same flag leave the arrow in place:
        // 180 degrees when expanded, 0 when collapsed.
        expandImageView.animate().rotation(if (expanded) 180f else 0f).start()
    }

    internal fun openAdBanner(advertisementUrl: String) {
        // Uri.parse does no validation, so the URL from showBanner is used as given.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(advertisementUrl))
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The resolveActivity check keeps startActivity from failing when no installed app can
        // handle the link, and the null check covers a fragment that is no longer attached.
        if (activity != null && intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Takes no arguments; all data reaches the fragment through the presenter.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
