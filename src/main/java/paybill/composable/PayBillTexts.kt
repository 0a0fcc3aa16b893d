package paybill.composable

import androidx.compose.runtime.Composable
import util.model.TextBuilder

/** The text as the sheet shows it. */
@Composable
internal fun TextBuilder.asString(): String = build()
