/*
 * Re-exports palette colours and spacing steps as top-level values evaluated once at file
 * initialisation.
 */
package theme

import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

// The palette's colours and the spacing scale's steps under the names the plan's section
// (plan/activeservice/composable) reads from this package: app.ui.theme's ColorPalette and ThemeSpacing.
val colorSlot1 = ColorPalette.colorSlot1
val colorSlot2 = ColorPalette.colorSlot2
val colorSlot5 = ColorPalette.colorSlot5
val colorSlot6 = ColorPalette.colorSlot6
/**
 * Numbered names follow ThemeSpacing's own names, so spacing6 holds whatever that step is, not
 * necessarily 6 dp.
 */
val spacing6 = ThemeSpacing.spacing6
val spacing8 = ThemeSpacing.spacing8
val spacing12 = ThemeSpacing.spacing12
val spacing16 = ThemeSpacing.spacing16
val spacing20 = ThemeSpacing.spacing20
val spacingSmall = ThemeSpacing.spacingSmall
val spacingTiny = ThemeSpacing.spacingTiny
