/*
 * Connects the postpaid home screen's views to HomeFragment: the banner, the three usage bars, the
 * account card, and the Red Family card, which switches screens through an EventBus event.
 */
package com.zenmemex.selfcare.ui.home.postpaid

import android.view.View

import com.squareup.picasso.Picasso
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.ui.owner.OwnerFragment

import org.greenrobot.eventbus.EventBus

/**
 * Shows the banner image and opens the advertisement when the banner is tapped.
 */
class BannerRunnable(
    private val fragment: HomeFragment,
    private val imageUrl: String,
    private val advertisementUrl: String
) : Runnable {
    /**
     * Picasso loads the image asynchronously, and the tap handler is set right away, so the banner
     * is tappable before or without a loaded image.
     */
    override fun run() {
        Picasso.with(fragment.bannerImageView.context)
            .load(imageUrl)
            .into(fragment.bannerImageView)
        fragment.bannerCardView.setOnClickListener { fragment.openAdBanner(advertisementUrl) }
    }
}

// The three usage bars: 1 minutes, 2 SMS, 3 MB (see HomeFragment.handleClick).

class MinutesClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.handleClick(view, 1)
}

class SmsClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.handleClick(view, 2)
}

class MbClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.handleClick(view, 3)
}

class AccountCardClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.toggleAccountDetails()
}

/**
 * The Red Family card opens the owner's management screen.
 */
class RedFamilyClickListener private constructor() : View.OnClickListener {

    /**
     * Each tap makes a new OwnerFragment; the event does nothing unless a subscriber on the
     * default bus replaces the fragment.
     */
    override fun onClick(view: View) = EventBus.getDefault().post(ReplaceFragmentEvent(OwnerFragment.newInstance()))

    companion object {
        // The listener holds no state, so one shared instance serves every card.
        private val instance = RedFamilyClickListener()

        fun getInstance() = instance
    }
}
