package productplan.usage3

import androidx.compose.runtime.Composable
import util.model.TextBuilder

/** A usage footer's text, built from its resources. */
@Composable
internal fun TextBuilder.asString(): String = build()
