/*
 * Two identical animator listeners tint a drawable with each animated colour. SRC_IN keeps the
 * drawable's shape and alpha but replaces its colours.
 */
package com.zenmemex.selfcare.widgets

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.PorterDuff

/**
 * Tints the bar's drawable with each colour of the running animation.
 */
class ProductColorListener(private val backgroundView: Drawable) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Int colours, as an ARGB animator does; any other value type throws
     * ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) =
        backgroundView.setColorFilter(animation.animatedValue as Int, PorterDuff.Mode.SRC_IN)
}

class DrawableColorListener(private val backgroundView: Drawable) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) =
        backgroundView.setColorFilter(animation.animatedValue as Int, PorterDuff.Mode.SRC_IN)
}
