/*
 * Shows a prepaid account's home screen: balance, pocket money, an ad banner and three usage bars
 * for minutes, SMS and MB that open and close a shared usage-details list. Once the activity
 * exists, the fragment asks its presenter for data and the banner, and results come back through
 * the HomeContract.View methods. Those methods fill the text views and progress bars, and feed the
 * three UsageAdapter instances. Tapping a bar runs handleClick, which animates the layout, blocks
 * taps until the animation ends, and swaps which adapter the single RecyclerView shows. Moving to
 * other screens is done by posting EventBus events instead of running fragment transactions here.
 */
package com.zenmemex.selfcare.ui.home.prepaid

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
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.squareup.picasso.Picasso
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.data.drawer.RefreshZalvoZaEvent
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.data.objects.SubProductPrepaid
import com.zenmemex.selfcare.skeleton.SkeletonGroup
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment
import com.zenmemex.selfcare.widgets.ProductPrepaidProgressBar
import org.greenrobot.eventbus.EventBus

class HomeFragment : BaseNetworkFragment<HomeContract.View, HomePresenter>(), HomeContract.View {

    /**
     * The three adapters are created together in setupRecyclerView and kept for the fragment's
     * lifetime. A set*SubProducts call therefore fills a list even while another adapter is
     * attached, and the data is already there when the user switches to it. Being lateinit, any
     * use before setupRecyclerView runs throws.
     */
    private lateinit var minutesAdapter: UsageAdapter

    private lateinit var smsAdapter: UsageAdapter

    private lateinit var mbAdapter: UsageAdapter

    @BindView(R.id.minutes_product_progress_bar)
    lateinit var minutesProductProgressBar: ProductPrepaidProgressBar

    @BindView(R.id.sms_product_progress_bar)
    lateinit var smsProductProgressBar: ProductPrepaidProgressBar

    @BindView(R.id.mb_product_progress_bar)
    lateinit var mbProductProgressBar: ProductPrepaidProgressBar

    @BindView(R.id.pocket_money_card_view)
    lateinit var pocketMoneyCardView: CardView

    @BindView(R.id.pocket_money_text_view)
    lateinit var pocketMoneyTextView: TextView

    @BindView(R.id.pocket_money_expiration)
    lateinit var pocketMoneyExpirationTextView: TextView

    @BindView(R.id.account_card_view)
    lateinit var accountCardView: CardView

    @BindView(R.id.balance_text_view)
    lateinit var balanceTextView: TextView

    @BindView(R.id.banner_card_view)
    lateinit var bannerCardView: CardView

    @BindView(R.id.banner_image_view)
    lateinit var bannerImageView: ImageView

    @BindView(R.id.usage_details_card_view)
    lateinit var usageDetailsCardView: CardView

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.skeleton_group)
    lateinit var skeletonGroup: SkeletonGroup

    @BindView(R.id.connector_view)
    lateinit var connectorView: View


    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun createLayoutId(): Int {
        return R.layout.fragment_home_prepaid
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.loadData()
        presenter.loadBanner()
    }

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        // Assigns the inherited progressIndicator so that the base class's show and hide calls
        // drive the swipe-refresh spinner.
        progressIndicator = SwipeRefreshProgressIndicator(view, object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
            override fun onRefresh() {
                // A pull-to-refresh also broadcasts RefreshZalvoZaEvent so other listeners
                // reload, then reloads this screen's data; the banner is loaded only once, in
                // onActivityCreated.
                EventBus.getDefault().post(RefreshZalvoZaEvent())
                presenter.loadData()
            }
        })
        // Each listener passes a fixed product id: minutes 1, SMS 2, MB 3. handleClick,
        // deselectOtherProducts and setAdapterForType all read these same ids, so the numbers must
        // stay in step across those methods.
        minutesProductProgressBar.setOnClickListener(MinutesClickListener(this))
        smsProductProgressBar.setOnClickListener(SmsClickListener(this))
        mbProductProgressBar.setOnClickListener(MbClickListener(this))
        setupRecyclerView()
    }

    @OnClick(R.id.mobile_internet_text_view)
    fun openMobileInternetService() {
        // The replacement itself is done by whichever subscriber handles ReplaceFragmentEvent;
        // this fragment only builds the target and posts it.
        EventBus.getDefault().post(ReplaceFragmentEvent(
                SpinnerFragment.newInstance(1059)))
    }

    @OnClick(R.id.top_up_text_view)
    fun openTopUp() {
        EventBus.getDefault().post(ReplaceFragmentEvent(
                TopUpFragment.newInstance()))
    }

    /** Interface Methods */

    override fun setMbSubProducts(subProductList: List<SubProductPrepaid>) {
        mbAdapter.setProductList(subProductList)
    }

    override fun setMinutesSubProducts(subProductList: List<SubProductPrepaid>) {
        minutesAdapter.setProductList(subProductList)
    }

    override fun setSmsSubProducts(subProductList: List<SubProductPrepaid>) {
        smsAdapter.setProductList(subProductList)
    }

    override fun showBalance(balance: String) {
        // The raw balance string is passed as the argument of the format_currency resource, so the
        // layout of the currency text lives in resources.
        balanceTextView.text = getString(R.string.format_currency, balance)
    }

    override fun showBanner(imageUrl: String, advertisementUrl: String) {
        // The delayed transition must begin before the visibility change so that the card's
        // appearance animates inside skeletonGroup.
        TransitionManager.beginDelayedTransition(skeletonGroup)
        bannerCardView.visibility = View.VISIBLE
        // If activity is null, the card is still made visible, but no image is loaded and no click
        // handler is set.
        activity?.runOnUiThread(BannerRunnable(this, imageUrl, advertisementUrl))
    }

    override fun showPocketMoney(pocketMoney: String) {
        pocketMoneyTextView.text = getString(R.string.format_currency, pocketMoney)
    }

    override fun showPocketMoneyCard() {
        TransitionManager.beginDelayedTransition(skeletonGroup)
        pocketMoneyCardView.visibility = View.VISIBLE
    }

    override fun showPocketMoneyExpiration(date: String) {
        pocketMoneyExpirationTextView.text = getString(R.string.format_expiration_date, date)
    }

    override fun showProgressIndicator() {
        super.hideProgressIndicator()
        // Returns the screen to its collapsed state: details and connector hidden, pocket money
        // card hidden, and all three bars selected. This is the state that handleClick's first
        // branch expects.
        connectorView.visibility = View.GONE
        usageDetailsCardView.visibility = View.GONE
        pocketMoneyCardView.visibility = View.GONE
        selectAllProducts()
    }

    override fun showSkeleton() {
        skeletonGroup.startAnimation()
    }

    override fun showTotalMbLeft(mb: String) {
        mbProductProgressBar.setUsage(mb)
    }

    override fun showTotalMinutesLeft(minutes: String) {
        minutesProductProgressBar.setUsage(minutes)
    }

    override fun showTotalSmsLeft(sms: String) {
        smsProductProgressBar.setUsage(sms)
    }

    override fun hideSkeleton() {
        skeletonGroup.finishAnimation()
    }

    /** Private Methods */
    private fun enableProductBars() {
        minutesProductProgressBar.isClickable = true
        smsProductProgressBar.isClickable = true
        mbProductProgressBar.isClickable = true
    }

    // productId: 1 = minutes, 2 = SMS, 3 = MB
    private fun handleClick(v: View, productId: Int) {
        // The transition lasts 200 ms, and its end callback is the only place the bars become
        // clickable again after disableProductBars.
        val transition = AutoTransition().apply { duration = 200 }
        transition.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                enableProductBars()
            }
        })
        TransitionManager.beginDelayedTransition(skeletonGroup, transition)

        // Taps are blocked for the duration of the animation, so a second tap cannot start another
        // state change while the first one is still animating.
        disableProductBars()

        // Trace from the collapsed state with all bars selected. Tapping SMS (id 2) shows the
        // details, clears minutes and MB, leaves SMS selected and attaches smsAdapter.
        if (!isUsageDetailsVisible()) {
            showUsageDetails()
            deselectOtherProducts(productId)
            setAdapterForType(productId)
        } else {
            // Tapping the already selected bar while details are open collapses them and reselects
            // every bar. Tapping a different bar, for example MB while SMS is open, clears all
            // three, selects MB and attaches mbAdapter, keeping the details open.
            if (isUsageDetailsVisible() && v.isSelected) {
                hideUsageDetails()
                selectAllProducts()
            } else {
                deselectAllProducts()
                v.isSelected = true
                setAdapterForType(productId)
            }
        }
    }

    private fun hideUsageDetails() {
        connectorView.visibility = View.GONE
        usageDetailsCardView.visibility = View.GONE
    }

    private fun isUsageDetailsVisible() = usageDetailsCardView.visibility == View.VISIBLE

    private fun openAdBanner(advertisementUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(advertisementUrl))
        // SINGLE_TOP keeps the target activity from being stacked again if it is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Checking resolveActivity first means that if no installed app can open the URL, nothing
        // happens instead of startActivity throwing.
        if (activity != null && intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun selectAllProducts() {
        // Each bar's state is written only when it differs, so bars that are already selected are
        // left untouched.
        if (!minutesProductProgressBar.isSelected) minutesProductProgressBar.isSelected = true
        if (!smsProductProgressBar.isSelected) smsProductProgressBar.isSelected = true
        if (!mbProductProgressBar.isSelected) mbProductProgressBar.isSelected = true
    }

    private fun setupRecyclerView() {
        minutesAdapter = UsageAdapter()
        smsAdapter = UsageAdapter()
        mbAdapter = UsageAdapter()
        // The list uses the activity as its context and does not scroll on its own through nested
        // scrolling.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun setAdapterForType(productId: Int) {
        // Ids other than 1, 2 or 3 leave the current adapter in place.
        when (productId) {
            1 -> recyclerView.adapter = minutesAdapter
            2 -> recyclerView.adapter = smsAdapter
            3 -> recyclerView.adapter = mbAdapter
        }
    }

    private fun showUsageDetails() {
        connectorView.visibility = View.VISIBLE
        usageDetailsCardView.visibility = View.VISIBLE
    }

    private fun deselectAllProducts() {
        if (minutesProductProgressBar.isSelected) minutesProductProgressBar.isSelected = false
        if (smsProductProgressBar.isSelected) smsProductProgressBar.isSelected = false
        if (mbProductProgressBar.isSelected) mbProductProgressBar.isSelected = false
    }

    private fun deselectOtherProducts(productId: Int) {
        // The tapped bar is never set here. It keeps whatever state it had, which in the collapsed
        // state is selected, because selectAllProducts set it.
        if (minutesProductProgressBar.isSelected && productId != 1) minutesProductProgressBar.isSelected = false
        if (smsProductProgressBar.isSelected && productId != 2) smsProductProgressBar.isSelected = false
        if (mbProductProgressBar.isSelected && productId != 3) mbProductProgressBar.isSelected = false
    }

    private fun disableProductBars() {
        minutesProductProgressBar.isClickable = false
        smsProductProgressBar.isClickable = false
        mbProductProgressBar.isClickable = false
    }


    /** Runnable and On Click Listener Classes */
    class BannerRunnable(private val fragment: HomeFragment,
                         private val imageUrl: String,
                         private val advertisementUrl: String) : Runnable {

        /**
         * Picasso loads the image asynchronously into the banner view. The click handler opens
         * advertisementUrl through the fragment's openAdBanner.
         */
        override fun run() {
            Picasso.with(fragment.bannerImageView.context)
                    .load(imageUrl)
                    .into(fragment.bannerImageView)

            // The runnable keeps a reference to the fragment, which it uses to reach the banner
            // views and openAdBanner.
            fragment.bannerCardView.setOnClickListener { fragment.openAdBanner(advertisementUrl) }
        }
    }

    class MbClickListener(private val fragment: HomeFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            // The cast throws if onClick receives null. The listener is only attached to the MB
            // bar, so v is that bar, and handleClick can toggle its isSelected directly.
            fragment.handleClick(v as View, 3)
        }
    }

    class MinutesClickListener(private val fragment: HomeFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Same path as the MB listener, with product id 1, so minutesAdapter is the one
            // attached.
            fragment.handleClick(v as View, 1)
        }
    }

    class SmsClickListener(private val fragment: HomeFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Same path as the MB listener, with product id 2, so smsAdapter is the one attached.
            fragment.handleClick(v as View, 2)
        }
    }
}
