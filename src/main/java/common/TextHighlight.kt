package common

import androidx.compose.ui.text.SpanStyle
import util.model.TextBuilder

/** A part of a text drawn apart from the rest. */
sealed class TextHighlight {
    /** Where [text] occurs in the whole text, it takes [style]. */
    class Styled(val text: TextBuilder, val style: SpanStyle) : TextHighlight()
}
