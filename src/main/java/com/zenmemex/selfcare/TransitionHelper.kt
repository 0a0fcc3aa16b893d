/*
 * Runs circular reveal animations that hide or show a view, centred on the middle of another view.
 * Both methods start a 400 ms accelerate-decelerate animator and return it, or return null and do
 * nothing if either view is null. Hiding shrinks the circle to zero and makes the view invisible
 * when it ends, while showing makes the view visible first and grows the circle.
 */
package com.zenmemex.selfcare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.hypot

object TransitionHelper {
    /**
     * @param endView the view towards whose center the animation will shrink
     * @param animatedView the view that will be animated
     */
    @TargetApi(21)
    fun circularHide(endView: View?, animatedView: View?) : Animator? {
        // createCircularReveal needs API 21, so callers must not reach this method on older
        // devices.
        if (endView != null && animatedView != null) {
            // The centre is the midpoint of the view's frame in its parent, for example left 100
            // and right 300 give cx 200.
            val cx: Int = (endView.left + endView.right) / 2
            val cy: Int = (endView.top + endView.bottom) / 2
            // The view's diagonal is used as the full radius. It is the farthest any point of the
            // view can be from a centre inside it, so a 300 by 400 view gets 500.
            val initRadius: Float = hypot(animatedView.width.toDouble(), animatedView.height.toDouble()).toFloat()
            val endRadius: Float = 0f
            val animator: Animator = ViewAnimationUtils.createCircularReveal(
                animatedView,
                cx,
                cy,
                initRadius,
                endRadius
            )
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 400
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE is set only once the shrink finishes, so the view keeps its layout
                    // space but no longer draws.
                    animatedView.visibility = View.INVISIBLE
                }
            })
            animator.start()
            return animator
        }
        return null
    }

    /**
     * @param startView the view where the animator will start
     * @param animatedView the view that will be animated
     */
    @TargetApi(21)
    fun circularShow(startView: View?, animatedView: View?) : Animator? {
        if (startView != null && animatedView != null) {
            val cx: Int = (startView.left + startView.right) / 2
            val cy: Int = (startView.top + startView.bottom) / 2
            val initRadius: Float = 0f
            val endRadius: Float = hypot(animatedView.width.toDouble(), animatedView.height.toDouble()).toFloat()
            val animator: Animator = ViewAnimationUtils.createCircularReveal(
                animatedView,
                cx,
                cy,
                initRadius,
                endRadius
            )
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 400
            // Must be visible before start, or the growing circle would reveal nothing.
            animatedView.visibility = View.VISIBLE
            animator.start()
            return animator
        }
        return null
    }
}
