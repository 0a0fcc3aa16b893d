/*
 * Sealed UI states for SIM selection. No case passes an action, so it stays an empty lambda;
 * padding defaults to height and maxValue defaults to minValue.
 */
package Nj

import Za.StringResIds

sealed class SimSelectionState(val action: () -> Unit = {  }) {
    object IdleState : SimSelectionState()

    class ProfileDetails(
        val label: String? = null,
        val width: Int = StringResIds.profile_details_width,
        val height: Int,
        val padding: Int = height
    ) : SimSelectionState()

    class RangeState(
        val minValue: Int,
        val maxValue: Int = minValue
    ) : SimSelectionState()

    object LoadingState : SimSelectionState()
}
