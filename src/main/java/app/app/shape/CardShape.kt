package app.shape

import G0.g_2
import H0.V_2
import H0.g1_2
import H0.y1_2
import app.ui.theme.ThemeSpacing
import v1.d_2
import v1.t_2

/**
 * Rounded rectangle with a semicircular bulge centred on its bottom edge.
 * @param imagePercentage fraction of the width used as the diameter of the bottom semicircle
 */
internal data class CardShape(
    private val imagePercentage: Float
) : y1_2 {
    override fun a(
        size: Long,
        layoutDirection: t_2,
        density: d_2
    ): g1_2 {
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32 bits; imageOffset is the semicircle's diameter.
        val imageOffset = Float.fromBits(size.shr(32).toInt()) * imagePercentage
        val rounding = density.K1(ThemeSpacing.spacing16)
        val localImageOffset = (imageOffset / 2f)
        val width = Float.fromBits(size.shr(32).toInt())
        val halfWidth = width / 2f
        // The straight bottom edge sits half a diameter above the full height, so the semicircle's
        // lowest point lands exactly on the height. For example, width 200, height 300 and 0.4
        // give diameter 80, edge and centre y 260, arc bottom 300.
        val radius = Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset
        return g1_2.a_2(
            V_2.a().apply {
                a(rounding, 0f)
                c(width - rounding, 0f)
                k(
                    width, 0f,
                    width, rounding
                )

                // down the right side
                c(width, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset - rounding)
                k(
                    width, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset,
                    width - rounding, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset
                )

                // This equals halfWidth + localImageOffset, the arc's right end, so the line joins
                // the arc without a gap. The arc sweeps 0 to 180 degrees, which passes below the
                // edge because y grows downward.
                c(
                    width - (width - imageOffset) / 2,
                    Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset
                )
                // half circle below the bottom edge instead of a straight line
                r(
                    g_2(
                        halfWidth - localImageOffset, // left
                        radius - localImageOffset, // top
                        halfWidth + localImageOffset, // right
                        radius + localImageOffset // bottom
                    ),
                    0f,
                    180f,
                    false
                )

                // across the bottom
                c(rounding, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset)
                k(
                    0f, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset,
                    0f, Float.fromBits(size.and(4294967295L).toInt()) - localImageOffset - rounding
                )

                // ensure the corners are rounded - up the left side
                c(0f, rounding)
                k(0f, 0f, rounding, 0f)
            }
        )
    }
}
