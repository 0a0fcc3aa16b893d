package app.ui.theme

import androidx.compose.ui.layout.ContentScale

/** The image scale that the screens call under a short name (beside ShapeAndScaleMembers' a()). */
fun ContentScale.Companion.b(): ContentScale = Fit
