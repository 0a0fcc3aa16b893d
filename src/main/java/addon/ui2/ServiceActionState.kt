/*
 * Button states for service actions: each fixes a label resource and colors, and holds its enabled
 * flag in a Compose MutableState so the UI redraws when the flag changes.
 */
package addon.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import Za.StringResIds

/**
 * Colors default to palette slots 1 and 18; only Deactivate and CallSupport pass their own.
 */
sealed class ServiceActionState(
    val labelResId: Int,
    val backgroundColor: Color = ColorPalette.colorSlot1,
    val contentColor: Color = ColorPalette.colorSlot18,
    val isEnabled: MutableState<Boolean>,
) {

    /**
     * As a singleton, Confirm keeps one MutableState for every place it is used, so setting it
     * false disables Confirm everywhere.
     */
    data object Confirm : ServiceActionState(StringResIds.confirm, isEnabled = mutableStateOf(true))

    /**
     * Data-class equality and hashCode use only initialEnabled, so two Activate values stay equal
     * even after their live isEnabled values differ.
     */
    data class Activate(private val initialEnabled: Boolean) : ServiceActionState(
        labelResId = StringResIds.activate,
        isEnabled = mutableStateOf(initialEnabled),
    )

    data class Deactivate(private val initialEnabled: Boolean, private val background: Color, private val content: Color) : ServiceActionState(
        labelResId = StringResIds.deactivate,
        backgroundColor = background,
        contentColor = content,
        isEnabled = mutableStateOf(initialEnabled),
    )

    data object CallSupport : ServiceActionState(
        labelResId = StringResIds.call_support,
        backgroundColor = ColorPalette.colorSlot2,
        contentColor = ColorPalette.colorSlot18,
        isEnabled = mutableStateOf(true),
    )

    data class Change(private val initialEnabled: Boolean) : ServiceActionState(
        labelResId = StringResIds.change,
        isEnabled = mutableStateOf(initialEnabled),
    )

    data object CheckNearbyShop : ServiceActionState(
        labelResId = StringResIds.check_nearby_shop,
        isEnabled = mutableStateOf(true),
    )

    data class Order(private val initialEnabled: Boolean) : ServiceActionState(
        labelResId = StringResIds.order,
        isEnabled = mutableStateOf(initialEnabled),
    )
}
