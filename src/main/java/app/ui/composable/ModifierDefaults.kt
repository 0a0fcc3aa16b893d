package app.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import ui.composable.advancedShadow

/** The UI kit's drop shadow with its default offsets, blur and colour. */
fun Modifier.advancedShadowWithDefaults(): Modifier = advancedShadow()

/** A plain click on the element. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
