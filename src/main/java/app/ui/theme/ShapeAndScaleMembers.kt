/*
 * Keeps short names for Material 3 shapes, image scales and weights. Shapes.b() here takes the
 * Material 3 Shapes, not MaterialStyles' Material (2) one.
 */
package app.ui.theme

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight

/**
 * Shape, image-scale and font-weight members of the Compose libraries that the screens call under
 * short names.
 */
fun Shapes.b(): Shape = medium

/**
 * Crop fills the bounds and cuts the overflow; ContentScaleMembers' b() fits the image instead.
 */
fun ContentScale.Companion.a(): ContentScale = Crop

fun FontWeight.Companion.a(): FontWeight = Bold
