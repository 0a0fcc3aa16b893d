/*
 * Pulses its own alpha while shown: startAnimation makes it visible and starts the loop, and
 * finishAnimation stops the loop and hides it.
 */
package com.zenmemex.selfcare.skeleton

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Placeholder shapes shown, pulsing, while a screen's data loads.
 */
class SkeletonGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
        duration = 800
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    fun startAnimation() {
        visibility = View.VISIBLE
        pulse.start()
    }

    fun finishAnimation() {
        pulse.cancel()
        // Cancelling leaves alpha wherever the pulse stopped, between 0.4 and 1, so it is reset
        // before hiding and the next start begins opaque.
        alpha = 1f
        visibility = View.GONE
    }
}
