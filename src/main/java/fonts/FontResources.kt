/*
 * Holds the three font resource ids, read straight from R.
 */
package fonts

import app.R

/**
 * The app's three font resources: accent, body and heading.
 */
object FontResources {
    val accentFont = R.font.accent_font
    val bodyFont = R.font.body_font
    val headingFont = R.font.heading_font
}
