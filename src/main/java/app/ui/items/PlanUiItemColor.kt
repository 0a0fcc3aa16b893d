/*
 * Converts one theme colour to a plain Long.
 */
package app.ui.items

/**
 * `PlanUiItem` keeps its button colour in `timestamp` as the packed Long a Compose `Color` is held
 * in (its subtypes' defaults come from here); `ActivePlanSection` draws the button in that colour.
 */
object PlanUiItemColorPalette {
    /**
     * Reinterprets the ULong's bits unchanged, so converting back restores the colour.
     */
    val colorSlot18: Long = app.ui.theme.ColorPalette.colorSlot18.value.toLong()
}
