package productdetails

import androidx.compose.runtime.Composable
import util.model.TextBuilder

/** The header's title text, built from its resources. */
@Composable
internal fun TextBuilder.resolve(): String = build()
