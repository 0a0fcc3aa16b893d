package eshop

import androidx.compose.runtime.Composable
import util.model.TextBuilder

/** The text a piece shows, built from its resources. */
@Composable
internal fun TextBuilder.asString(): String = build()
