/*
 * Builds one annotated string from the built text and restyles the first match of each highlight's
 * text within it.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import common.TextHighlight
import util.model.TextBuilder

/** The text in [style], each highlight's first occurrence in the highlight's own span style. */
@Composable
fun StyledText(modifier: Modifier, text: TextBuilder, highlights: List<TextHighlight>, style: TextStyle) {
    val whole = text.build()
    // Every highlight must be TextHighlight.Styled; any other kind makes this cast throw.
    val spans = highlights.map { it as TextHighlight.Styled }.map { it.text.build() to it.style }
    Text(
        text = buildAnnotatedString {
            append(whole)
            spans.forEach { (part, span) ->
                val start = whole.indexOf(part)
                // Skips a part that is empty or not found (indexOf gives -1). For whole "Pay 5 EUR
                // now" and part "5 EUR", start is 4 and the span ends at 9.
                if (part.isNotEmpty() && start >= 0) addStyle(span, start, start + part.length)
            }
        },
        modifier = modifier,
        style = style,
    )
}
