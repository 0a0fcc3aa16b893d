/*
 * Each getter reads the object's field on every call, so ThemeSpacing.Large is always the current
 * spacing24, 24 dp, equal to large.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp

// The spacing scale's steps under the capitalised names that some screens read (ThemeSpacing.Large, ...);
// extensions, since the object's own xSmall/small/medium/large/xLarge take the same JVM getter names.
val ThemeSpacing.XXSmall: Dp get() = spacing2
val ThemeSpacing.XSmall: Dp get() = spacing4
val ThemeSpacing.Small: Dp get() = spacing8
val ThemeSpacing.Medium: Dp get() = spacing16
val ThemeSpacing.Large: Dp get() = spacing24
val ThemeSpacing.XLarge: Dp get() = spacing32
val ThemeSpacing.XXLarge: Dp get() = spacing48
/**
 * This is 64 dp, like xxxLarge.
 */
val ThemeSpacing.XXXLarge: Dp get() = spacing64
