/*
 * Builds the Material (2) typography from one three-font family. A style's weight selects its
 * font: body1's Normal picks bodyFont, h4's Bold picks headingFont and body2's Medium picks
 * accentFont.
 */
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import fonts.FontResources

object ThemeTypography {
    /**
     * One family with three weights: accent, body and heading fonts, each bound to its own weight.
     */
    private val fontFamily = FontFamily(
        Font(FontResources.accentFont, FontWeight.Medium),
        Font(FontResources.bodyFont, FontWeight.Normal),
        Font(FontResources.headingFont, FontWeight.Bold)
    )

    /**
     * Sizes are whole sp. Without a line height the LineHeightStyle has nothing to spread. With
     * one, such as body1's 24 sp for 14 sp text, the space between the font's own height and 24 sp
     * is split evenly above and below, and first and last lines are not trimmed.
     */
    private fun style(size: Int, weight: FontWeight, lineHeight: TextUnit = TextUnit.Unspecified) = TextStyle(
        fontSize = size.sp,
        fontWeight = weight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    )

    // Styles left out keep the library default.
    val typography = Typography(
        h1 = style(26, FontWeight.Bold),
        h2 = style(22, FontWeight.Bold),
        h3 = style(22, FontWeight.Medium, 30.sp),
        h4 = style(16, FontWeight.Bold, 24.sp),
        h5 = style(18, FontWeight.Normal, 28.sp),
        h6 = style(16, FontWeight.Normal, 24.sp),
        body1 = style(14, FontWeight.Normal, 24.sp),
        body2 = style(12, FontWeight.Medium),
        button = style(16, FontWeight.Normal),
    )
}
