/*
 * Builds the shared horizontal slides and fades once, as properties of one object, so every route
 * reuses the same instances. The four slides differ only in direction, and each one gets its
 * offset from a private helper given the content's full width. The two fades use a zero-length
 * tween.
 */
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

/**
 * Shared enter and exit transitions; every slide is the same spring (stiffness 200) with zero delay.
 */
object AnimationSpecs {
    /**
     * The spring's visibilityThreshold for IntOffset: the spring counts as settled once it is
     * within this distance of its target, Compose's one-pixel threshold.
     */
    private val easing = IntOffset.VisibilityThreshold

        // Enters from the right: the offset equals the full width, e.g. 1080 px wide starts at x =
        // 1080.
    val slideInSpec: EnterTransition = slideInHorizontally(spring(stiffness = 200.0F, visibilityThreshold = easing)) { fullWidth -> slideInOffset(fullWidth) }
        // Exits to the left: the offset is minus the full width, e.g. 1080 becomes -1080.
    val slideInTransition: ExitTransition = slideOutHorizontally(spring(stiffness = 200.0F, visibilityThreshold = easing)) { fullWidth -> slideOutOffset(fullWidth) }
        // Mirror of slideInSpec, entering from the left at minus the full width.
    val slideOutSpec: EnterTransition = slideInHorizontally(spring(stiffness = 200.0F, visibilityThreshold = easing)) { fullWidth -> negateSlideOutSpecOffset(fullWidth) }
        // Mirror of slideInTransition, exiting to the right at plus the full width.
    val slideOutTransition: ExitTransition = slideOutHorizontally(spring(stiffness = 200.0F, visibilityThreshold = easing)) { fullWidth -> identitySlideOutOffset(fullWidth) }
        // Fade starts from alpha 0 with default timing.
    val fadeInSpec: EnterTransition = fadeIn(tween(0))
    /**
     * fadeOut goes to alpha 0 by default, and tween(0) gives it no duration, so the content
     * vanishes at once.
     */
    val fadeOutSpec: ExitTransition = fadeOut(tween(0))

    /**
     * Used by slideInSpec; it gives the same result as identitySlideOutOffset, but each slide has
     * its own helper, so changing one direction leaves the others alone.
     */
    private fun slideInOffset(fullWidth: Int): Int {
        return fullWidth;
    }

    /**
     * Used by slideInTransition; 720 gives -720, the same as negateSlideOutSpecOffset.
     */
    private fun slideOutOffset(fullWidth: Int): Int {
        return -fullWidth;
    }

    /**
     * Used by slideOutSpec, so the content enters from the left edge.
     */
    private fun negateSlideOutSpecOffset(fullWidth: Int): Int {
        return -fullWidth;
    }

    /**
     * Used by slideOutTransition, so the content leaves past the right edge.
     */
    private fun identitySlideOutOffset(fullWidth: Int): Int {
        return fullWidth;
    }
}
