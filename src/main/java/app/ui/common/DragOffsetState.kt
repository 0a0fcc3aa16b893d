/*
 * Holds a drag offset that springs back to zero. Each accepted drag shifts the offset and restarts
 * one spring animation launched in the caller's scope, and any running animation is cancelled
 * first.
 */
package app.ui.common

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DragOffsetState {

    private var animationJob: Job? = null

    /**
     * Replaced rather than mutated on reset and on each drag, so any earlier animation job loses
     * its state.
     */
    private var offsetAnimatable = AnimationState(Float.VectorConverter, 0f, 0f)

    val offset: Float
        get() =  offsetAnimatable.value

    /**
     * Exact comparison; the spring stops within its visibility threshold of 0.5, so the final
     * value is expected to settle on zero.
     */
    fun isOffsetNonZero() = offset != 0f

    fun reset() {
        animationJob?.cancel()
        offsetAnimatable = AnimationState(Float.VectorConverter, 0f)
    }

    fun dragBy(
        delta: Float,
        localDensity: Density,
        coroutineScope: CoroutineScope
    ) {

        // Only positive deltas larger than DragThreshold in pixels are applied; smaller or
        // negative drags are ignored.
        if (delta <= with(localDensity) { DragThreshold.toPx() }) {
            return
        }

        // Reads here are not recorded as snapshot reads, so the caller is not recomposed just
        // because it called dragBy.
        Snapshot.withoutReadObservation {
            val oldOffset = offsetAnimatable.value
            val updatedOffset = oldOffset - delta

            // Cancel previous animation if still running
            animationJob?.cancel()

            // Example: with the offset at 10 and an animation running, a delta of 30 continues
            // from -20 and keeps the velocity; when nothing is running, it restarts at -30 from
            // rest.
            offsetAnimatable = if (offsetAnimatable.isRunning) {
                // Preserve the current offset if an animation was in progress
                offsetAnimatable.copy(value = updatedOffset)
            } else {
                // If no animation is running, start from scratch
                AnimationState(Float.VectorConverter, -delta)
            }

            // sequentialAnimation = true lets animateTo continue from the copied velocity.
            animationJob = coroutineScope.launch {
                offsetAnimatable.animateTo(
                    targetValue = 0f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = 0.5f
                    ),
                    sequentialAnimation = true
                )
            }
        }
    }
}
