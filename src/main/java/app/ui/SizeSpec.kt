/*
 * Pairs two Int resource ids, width and height, for each of three preset sizes.
 */
package app.ui

import Za.Dimens
import Za.StringResIds

sealed class SizeSpec(
    val width: Int,
    val height: Int,
) {
    object SmallSize : SizeSpec(
        width = StringResIds.size_small_label,
        height = Dimens.size_small,
    )
    /**
     * MediumSize and LargeSize share the Dimens.size_regular height; only SmallSize uses a
     * different one.
     */
    object MediumSize : SizeSpec(
        width = StringResIds.size_medium_label,
        height = Dimens.size_regular,
    )
    object LargeSize : SizeSpec(
        width = StringResIds.size_large_label,
        height = Dimens.size_regular,
    )
}
