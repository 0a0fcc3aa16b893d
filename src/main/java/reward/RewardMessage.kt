package reward

import androidx.annotation.RawRes

/** The reward shown once a completed transaction has earned review points: its animation. */
data class RewardMessage(
    @RawRes val animationResId: Int,
)
