/*
 * Reads these top-level values once, when the file's class initialises; an edit to the palette or
 * spacing scale changes them as well.
 */
package app.ui.theme

// The palette's colours and the spacing scale's steps as top-level names, as the plan's "see more"
// section (plan/activeservice/composable) reads them: ColorPalette's and ThemeSpacing's own.
val colorSlot1 = ColorPalette.colorSlot1
val colorSlot5 = ColorPalette.colorSlot5
val colorSlot6 = ColorPalette.colorSlot6
val spacing2 = ThemeSpacing.spacing2
val spacing4 = ThemeSpacing.spacing4
val spacing8 = ThemeSpacing.spacing8
val spacing12 = ThemeSpacing.spacing12
val spacing16 = ThemeSpacing.spacing16
