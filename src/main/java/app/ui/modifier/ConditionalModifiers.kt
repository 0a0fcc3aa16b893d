package app.ui.modifier

import androidx.compose.ui.Modifier
import net.landevan.meltalix.ui.composable.noRippleClickable
import ui.composable.withAlpha

/** The modifier that [block] builds, added to this one only while [condition] holds. */
fun Modifier.ifable(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this

/** A click without the ripple: the kit's noRippleClickable. */
fun Modifier.clickableWithoutRipple(enabled: Boolean, onClick: () -> Unit): Modifier = noRippleClickable(enabled, onClick)

/** Drawn at the alpha that [alpha] reads at drawing time: the kit's withAlpha. */
fun Modifier.fadeAlpha(alpha: () -> Float): Modifier = withAlpha(alpha)
