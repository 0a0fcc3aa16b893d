package ui.composable

import android.graphics.Paint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.SpacingTokens

private fun placeWithOffset(
    placeable: Placeable,
    offsetX: Int,
    offsetY: Int
): Placeable.PlacementScope.() -> Unit = {
    placeable.place(offsetX, offsetY)
}

fun Modifier.withAlpha(alpha: () -> Float): Modifier = graphicsLayer { applyAlpha(alpha, this) }

private fun applyAlpha(
    alpha: () -> Float,
    viewAlpha: GraphicsLayerScope
) {
    viewAlpha.alpha = alpha.invoke()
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
    color: Color = ColorPalette.colorSlot2,
    alpha: Float = 0.20f,
    shadowRadius: Dp = ThemeSpacing.spacing6,
    shadowBlur: Dp = ThemeSpacing.spacing8,
    offsetY: Dp = ThemeSpacing.spacing4,
    offsetX: Dp = ThemeSpacing.spacing6,
    spread: Dp = shadowBlur - offsetY
): Modifier =
    drawBehind { drawAdvancedShadow(this, color, alpha, shadowRadius, showTopShadow, spread, showBottomShadow, shadowBlur, offsetX, offsetY) }

private fun drawAdvancedShadow(
    receiver: DrawScope,
    color: Color,
    alpha: Float,
    shadowRadius: Dp,
    showTopShadow: Boolean,
    spread: Dp,
    showBottomShadow: Boolean,
    shadowBlur: Dp,
    offsetX: Dp,
    offsetY: Dp
) = receiver.drawIntoCanvas { canvas ->
    // The shadow colour carries the requested alpha, while the paint fill below is fully
    // transparent, so only the shadow layer shows.
    val shadowColor: Int = color.copy(alpha = alpha).toArgb()
    // This is the same colour with zero alpha, so the shape itself draws nothing over the content.
    val transparent: Int = color.copy(alpha = 0.0f).toArgb()

    val radiusX: Float = with(receiver) { shadowRadius.toPx() }
    val radiusY: Float = with(receiver) { shadowRadius.toPx() }
    // The same x and y radius give one circular corner radius.
    val radius = CornerRadius(radiusX, radiusY)

    // Only the corners on the shadowed sides are rounded
    val shadowPath = Path()
    // With the top shadow hidden, the path starts one spread lower, which pulls the shadow's top
    // edge down under the content.
    val spreadOffset: Float = if (showTopShadow) 0f else with(receiver) { spread.toPx() }
    val width = receiver.size.width
    val height = receiver.size.height

    val topLeft = if (showTopShadow) radius else CornerRadius.Zero
    val topRight = if (showTopShadow) radius else CornerRadius.Zero
    val bottomLeft = if (showBottomShadow) radius else CornerRadius.Zero
    // Zero radius keeps the bottom corners square when the bottom shadow is hidden.
    val bottomRight = if (!showBottomShadow) CornerRadius.Zero else radius

    shadowPath.addRoundRect(
        RoundRect(0f, spreadOffset, width, height, topLeft, topRight, bottomRight, bottomLeft)
    )

    val paint = androidx.compose.ui.graphics.Paint()
    val frameworkPaint: Paint = paint.asFrameworkPaint()
    frameworkPaint.color = transparent

    // The blur, dx and dy values are converted to pixels, because setShadowLayer works in pixels.
    frameworkPaint.setShadowLayer(
        /* radius = */ with(receiver) { shadowBlur.toPx() },
        /* dx = */ with(receiver) { offsetX.toPx() },
        /* dy = */ with(receiver) { offsetY.toPx() },
        /* color = */ shadowColor
    )

    canvas.drawPath(shadowPath, paint)
}

fun Modifier.clickableIcon(
    enabled: Boolean = true,
    contentDescription: String? = null,
    role: Role? = null,
    shape: Shape = CircleShape,
    paddingStart: Dp = ThemeSpacing.spacing8,
    paddingBottom: Dp = SpacingTokens.spacing24,
    onClick: () -> Unit
): Modifier = minimumInteractiveComponentSize()
    .clip(shape)
    .clickable(enabled, contentDescription, role) { onClickableIconClick(onClick) }
    .padding(paddingStart)
    .size(paddingBottom)

private fun onClickableIconClick(onButtonClick: () -> Unit) {
    onButtonClick.invoke()
}

fun Modifier.clearAndSetContentDescription(
    contentDescription: String?,
    mergeDescendants: Boolean = false
): Modifier = clearAndSetSemantics {
    applyContentDescription(
        contentDescription = contentDescription,
        mergeDescendants = mergeDescendants,
        receiver = this
    )
}

private fun applyContentDescription(
    contentDescription: String?,
    mergeDescendants: Boolean,
    receiver: SemanticsPropertyReceiver
) {
    val newDescription = contentDescription

    // A null or empty description leaves the semantics cleared with no new description set.
    if (newDescription != null && newDescription.isNotEmpty()) {
        receiver.contentDescription = newDescription

        // Merging happens only when a description is set.
        if (mergeDescendants) {
            receiver.heading()
        }
    }
}

fun Modifier.pointerInputConsume(enabled: Boolean = true): Modifier {
    // The pointer input block is keyed on enabled, so toggling it restarts the block.
    return pointerInput(enabled) {
        if (!enabled) return@pointerInput
        awaitPointerEventScope {
            // This loop ends only when the pointer input block is cancelled.
            while (true) {
                // Events are consumed in the Initial pass, before children see them, so nothing
                // beneath reacts to touches.
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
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
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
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
    paddingLeft: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingRight: Dp = 0.dp,
    paddingBottom: Dp = 0.dp
): Modifier = layout { measurable, constraints -> measureWithoutPadding(paddingLeft, paddingTop, paddingRight, paddingBottom, this, measurable, constraints) }

private fun measureWithoutPadding(
    paddingLeft: Dp,
    paddingTop: Dp,
    paddingRight: Dp,
    paddingBottom: Dp,
    measureScope: MeasureScope,
    measurables: Measurable,
    constraints: Constraints
): MeasureResult {
    // Each padding is rounded to whole pixels before use, so the sizes and offsets below are
    // integers.
    val horizontal = with(measureScope) { paddingLeft.roundToPx() }
    val vertical = with(measureScope) { paddingTop.roundToPx() }

    val horizontalRight = with(measureScope) { paddingRight.roundToPx() }
    val verticalBottom = with(measureScope) { paddingBottom.roundToPx() }

    val horizontalPadding = horizontal + horizontalRight
    val verticalPadding = vertical + verticalBottom

    // The maximum size grows by the removed padding unless it is unbounded
    val newConstrains = constraints;
    // Both minimums are reset to zero, so the child may measure smaller than the parent asked, and
    // the maximums are raised to fit the child into the space the padding took.
    val offsetConstraints = newConstrains.copy(
        minWidth = 0,
        maxWidth = if (newConstrains.maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else newConstrains.maxWidth + horizontalPadding,
        minHeight = 0,
        maxHeight = if (newConstrains.maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else newConstrains.maxHeight + verticalPadding,
    )

    val placeable = measurables.measure(offsetConstraints)

    return measureScope.layout(
        /* width = */ placeable.width,
        /* height = */ placeable.height,
        placementBlock = placeWithOffset(
            placeable,
            -horizontal / 2 + horizontalRight / 2,
            -vertical / 2 + verticalBottom / 2
        )
    )
}

/**
 * Negates the same horizontal [paddingValue] on both sides, so the content spans the parent's
 * padding (see [removePadding]).
 */
fun Modifier.removeSymmetricPadding(paddingValue: Dp): Modifier = removePadding(horizontal = paddingValue)
