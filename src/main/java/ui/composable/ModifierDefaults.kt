package ui.composable

import androidx.compose.ui.Modifier

/** advancedShadow with its default offsets, blur and colour. */
fun Modifier.advancedShadowWithDefaults(): Modifier = advancedShadow()

/** clickableIcon with its default size and padding. */
fun Modifier.clickableIconWithDefaults(onClick: () -> Unit): Modifier = clickableIcon(onClick = onClick)
