package ui.composable

import E0.e_2
import G0.i_2
import H0.Q_2
import H0.V_2
import H0.k1_2
import H0.q0_2
import H0.r0_2
import H0.y1_2
import J0.f_2
import T0.W_2
import T0.r_2
import X0.A_2
import X0.C_2
import android.graphics.Paint
import androidx.compose.foundation.layout.z_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.l_2
import androidx.compose.ui.layout.s_2
import g1.E_2
import g1.t_2
import v1.b_2
import v1.h_2
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.SpacingTokens
import util.DimensionConverter

private fun placeWithOffset(
    placeable: s_2,
    offsetX: Int,
    offsetY: Int
): s_2.a_2.() -> Unit = {
    s_2.a_2.E(this, placeable, offsetX, offsetY, 0.0f, 4, null)
}

fun Modifier.withAlpha(alpha: () -> Float): Modifier = androidx.compose.ui.graphics.f_2.a(
    this
) { applyAlpha(alpha, it) }

private fun applyAlpha(
    alpha: () -> Float,
    viewAlpha: androidx.compose.ui.graphics.g_2
) {
    viewAlpha.g(alpha.invoke())
}

/***
 * Advanced shadow modifier drawing a drop shadow with the following properties
 * X Position,
 * Y Position,
 * Blur,
 * Spread,
 * Color,
 * Alpha
 */
fun Modifier.advancedShadow(
    showTopShadow: Boolean = true,
    showBottomShadow: Boolean = true,
    color: Long = ColorPalette.colorSlot2,
    alpha: Float = 0.20f,
    shadowRadius: Float = ThemeSpacing.spacing6,
    shadowBlur: Float = ThemeSpacing.spacing8,
    offsetY: Float = ThemeSpacing.spacing4,
    offsetX: Float = ThemeSpacing.spacing6,
    spread: Float = h_2.o(shadowBlur - offsetY)
): Modifier =
    androidx.compose.ui.draw.b_2.b(
        this
    ) { drawAdvancedShadow(it, color, alpha, shadowRadius, showTopShadow, spread, showBottomShadow, shadowBlur, offsetX, offsetY) }

private fun drawAdvancedShadow(
    receiver: f_2,
    color: Long,
    alpha: Float,
    shadowRadius: Float,
    showTopShadow: Boolean,
    spread: Float,
    showBottomShadow: Boolean,
    shadowBlur: Float,
    offsetX: Float,
    offsetY: Float
) {
    // The shadow colour carries the requested alpha, while the paint fill below is fully
    // transparent, so only the shadow layer shows.
    val shadowColor: Int = r0_2.j(q0_2.l(color, alpha, 0.0f, 0.0f, 0.0f, 14, null))
    // This is the same colour with zero alpha, so the shape itself draws nothing over the content.
    val transparent: Int = r0_2.j(q0_2.l(color, 0.0f, 0.0f, 0.0f, 0.0f, 14, null))

    val canvas = receiver.N1().f()

    val radiusX: Float = DimensionConverter.toPx(shadowRadius)
    val radiusY: Float = DimensionConverter.toPx(shadowRadius)
    // The x radius goes in the high 32 bits and the y radius in the low 32 bits, which gives one
    // circular corner radius.
    val radius: Long = G0.a_2.b(
        (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 4294967295L)
    )

    // Only the corners on the shadowed sides are rounded
    val shadowPath = V_2.a()
    // With the top shadow hidden, the path starts one spread lower, which pulls the shadow's top
    // edge down under the content.
    val spreadOffset: Float = if (showTopShadow) 0f else receiver.K1(spread)
    // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
    val width = Float.fromBits((receiver.a() shr 32).toInt())
    val height = Float.fromBits((receiver.a() and 4294967295L).toInt())

    val topLeft = if (showTopShadow) radius else G0.a_2.a.a()
    val topRight = if (showTopShadow) radius else G0.a_2.a.a()
    val bottomLeft = if (showBottomShadow) radius else G0.a_2.a.a()
    // Zero radius keeps the bottom corners square when the bottom shadow is hidden.
    val bottomRight = if (!showBottomShadow) G0.a_2.a.a() else radius

    k1_2.m(
        shadowPath,
        i_2(0f, spreadOffset, width, height, topLeft, topRight, bottomRight, bottomLeft),
        null,
        2,
        null
    )

    val paint = Q_2.a()
    val frameworkPaint: Paint = paint.v()
    frameworkPaint.color = transparent

    // The blur, dx and dy values are converted to pixels, because setShadowLayer works in pixels.
    frameworkPaint.setShadowLayer(
        /* radius = */ receiver.K1(shadowBlur),
        /* dx = */ receiver.K1(offsetX),
        /* dy = */ receiver.K1(offsetY),
        /* color = */ shadowColor
    )

    canvas.f(shadowPath, paint)
}

fun Modifier.clickableIcon(
    enabled: Boolean = true,
    contentDescription: String? = null,
    role: g1.i_2? = null,
    shape: y1_2 = O.g_2.h(),
    paddingStart: Float = ThemeSpacing.spacing8,
    paddingBottom: Float = SpacingTokens.spacing24,
    onButtonClick: () -> Unit
): Modifier = androidx.compose.foundation.layout.E_2.r(
    z_2.n(
        androidx.compose.foundation.e_2.h(
            e_2.a(h0.N_2.h(this), shape),
            enabled,
            contentDescription,
            role,
            null,
            { onClickableIconClick(onButtonClick) },
            8,
            null
        ),
        paddingStart
    ),
    paddingBottom
)

private fun onClickableIconClick(onButtonClick: () -> Unit) {
    onButtonClick.invoke()
}

fun Modifier.clearAndSetContentDescription(
    contentDescription: String?,
    mergeDescendants: Boolean = false
): Modifier = t_2.a(this) {
    applyContentDescription(
        contentDescription = contentDescription,
        mergeDescendants = mergeDescendants,
        receiver = it
    )
}

private fun applyContentDescription(
    contentDescription: String?,
    mergeDescendants: Boolean,
    receiver: E_2
) {
    val newDescription = contentDescription

    // A null or empty description leaves the semantics cleared with no new description set.
    if (newDescription != null && newDescription.isNotEmpty()) {
        g1.C_2.d0(receiver, newDescription)

        // Merging happens only when a description is set.
        if (mergeDescendants) {
            g1.C_2.t(receiver)
        }
    }
}

fun Modifier.pointerInputConsume(enabled: Boolean = true): Modifier {
    // The pointer input block is keyed on enabled, so toggling it restarts the block.
    return W_2.c(this, enabled) {
        if (!enabled) return@c
        z0 {
            // This loop ends only when the pointer input block is cancelled.
            while (true) {
                // Events are consumed in the Initial pass, before children see them, so nothing
                // beneath reacts to touches.
                x0(T0.s_2.Initial).c().forEach { r_2.e(it) }
            }
        }
    }
}

/**
 * Example usage:
 * Modifier
 *      .fillMaxWidth()
 *      .thenIf(isInitial) {
 *          padding(16.dp, 16.dp)
 *      }
 *      .fillMaxHeight()
 *
 * @see thenIfElse
 * @param condition
 * @param then returned modifier is appended to the modifier receiver
 */
fun Modifier.thenIf(condition: Boolean, then: Modifier.() -> Modifier): Modifier =
    if (condition) then.invoke(this) else this

/**
 * Example usage:
 * Modifier
 *      .fillMaxWidth()
 *      .thenIfElse(isInitial, {
 *          padding(16.dp, 16.dp)
 *      }, {
 *          padding(8.dp, 8.dp)
 *      })
 *      .fillMaxHeight()
 *
 * @see thenIf
 * @param condition
 * @param then returned modifier is appended to the modifier receiver
 * @param elseable returned modifier is appended to the modifier receiver
 */
fun Modifier.thenIfElse(
    condition: Boolean,
    then: Modifier.() -> Modifier,
    elseable: Modifier.() -> Modifier
): Modifier = if (condition) then.invoke(this) else elseable.invoke(this)

/**
 * Negates the padding set to receiver modifier. Includes Horizontal or Vertical padding
 *
 * This modifier will apply a negative padding, essentially
 * negating the [horizontal] or [vertical] padding that has already
 * been applied to this composable.
 * Negative values can be interpreted as additional spacing
 * for example in case of text composables any space created can
 * remain empty also since the text may not occupy the whole space provided by layout
 * @param horizontal negative [h_2] value
 * @param vertical negative [h_2] value
 */
fun Modifier.removePadding(
    horizontal: Float = h_2.o(0f),
    vertical: Float = h_2.o(0f)
): Modifier = removePadding(
    paddingLeft = horizontal,
    paddingRight = horizontal,
    paddingTop = vertical,
    paddingBottom = vertical
)

/**
 * Negates the padding set to receiver modifier. Includes Left or Right or Top or Bottom padding
 *
 * This modifier will apply a negative padding, essentially
 * negating the [paddingTop] and [paddingBottom] or [paddingLeft] or [paddingRight] padding that has already
 * been applied to this composable.
 * Negative values can be interpreted as additional spacing
 * for example in case of text composables any space created can
 * remain empty also since the text may not occupy the whole space provided by layout
 * @param paddingLeft negative [h_2] value
 * @param paddingTop negative [h_2] value
 * @param paddingRight negative [h_2] value
 * @param paddingBottom negative [h_2] value
 */
fun Modifier.removePadding(
    paddingLeft: Float = h_2.o(0f),
    paddingTop: Float = h_2.o(0f),
    paddingRight: Float = h_2.o(0f),
    paddingBottom: Float = h_2.o(0f)
): Modifier = androidx.compose.ui.layout.i_2.a(
    this
) { measurable, constraints -> measureWithoutPadding(paddingLeft, paddingTop, paddingRight, paddingBottom, this, measurable, constraints) }

private fun measureWithoutPadding(
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float,
    measureScope: l_2,
    measurables: A_2,
    constraints: b_2
): C_2 {
    // Each padding is rounded to whole pixels before use, so the sizes and offsets below are
    // integers.
    val horizontal = measureScope.O0(paddingLeft)
    val vertical = measureScope.O0(paddingTop)

    val horizontalRight = measureScope.O0(paddingRight)
    val verticalBottom = measureScope.O0(paddingBottom)

    val horizontalPadding = horizontal + horizontalRight
    val verticalPadding = vertical + verticalBottom

    // The maximum size grows by the removed padding unless it is unbounded
    val newConstrains = constraints.r();
    // Both minimums are reset to zero, so the child may measure smaller than the parent asked, and
    // the maximums are raised to fit the child into the space the padding took.
    val offsetConstraints = b_2.d(
        newConstrains,
        0,
        /* maxWidth = */ if (b_2.l(newConstrains) == Int.MAX_VALUE) Int.MAX_VALUE else b_2.l(
            newConstrains
        ) + horizontalPadding,
        0,
        /* maxHeight = */ if (b_2.k(newConstrains) == Int.MAX_VALUE) Int.MAX_VALUE else b_2.k(
            newConstrains
        ) + verticalPadding,
        5,
        null
    )

    val placeable = measurables.k0(offsetConstraints)

    return l_2.L1(
        measureScope,
        /* width = */ placeable.F0(),
        /* height = */ placeable.w0(),
        /* alignmentLines = */ null,
        /* placementBlock = */ placeWithOffset(
            placeable,
            -horizontal / 2 + horizontalRight / 2,
            -vertical
        ),
        4,
        null
    )
}
