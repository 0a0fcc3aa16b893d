package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The 18 sp regular paragraph style that the dashboard's usage tiles name (the theme's h5). */
val Typography.paragraph18Regular: TextStyle get() = h5

/** The emphasised weight that the dashboard's usage and bill tiles give their amounts. */
fun FontWeight.Companion.b(): FontWeight = SemiBold
