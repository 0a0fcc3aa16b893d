/*
 * Maps names onto the tile's members and lets a TextBuilder be called like a function.
 */
package ui.topup.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.ribbon.AmountRibbonTile
import ui.ribbontile.BorderState
import util.model.TextBuilder

// The amount tile's members under the names the amounts' row reads them by.
val AmountRibbonTile.id: Any? get() = key
/**
 * Calls background() on every read; nothing is cached.
 */
val AmountRibbonTile.background: BorderState get() = background()

/** The tile's border width: wider on the chosen amount. */
val AmountRibbonTile.width: Dp get() = height()

/**
 * Lets text() stand for text.build() inside composition.
 */
@Composable
operator fun TextBuilder.invoke(): String = build()
