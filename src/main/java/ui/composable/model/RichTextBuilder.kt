/*
 * Styles one occurrence of a substring within a text being built into an AnnotatedString. Build
 * finds the substring in mainText through findOccurrenceRange and adds a style span to the
 * caller's AnnotatedString.Builder. The offsets are indexes into mainText, so they line up only if
 * the builder holds that same text.
 */
package ui.composable.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import util.model.TextBuilder

sealed interface RichTextBuilder {

    @Composable
    fun Build(
        annotationBuilder: AnnotatedString.Builder,
        mainText: String
    )

    /**
     * Returns the range of the [position]-th occurrence (zero based) of [text] in [mainText],
     * or null if there is no such occurrence.
     */
    fun findOccurrenceRange(
        mainText: String,
        text: String,
        position: Int
    ): IntRange? {
        if (mainText.isEmpty() || text.isEmpty() || position < 0) {
            return null
        }

        // lastIndex is where the next search starts. It moves one past each match, so overlapping
        // matches count: in "aaa", "aa" is found at 0 and then at 1.
        var i = 0
        var lastIndex = 0

        while (i < position + 1) {
            val foundIndex = mainText.indexOf(text, lastIndex)

            if (foundIndex == -1) {
                return null
            } else if (i == position) {
                // The range's last is one past the match's final character, so "a" at index 4
                // gives 4..5. Build passes that value to addStyle as its exclusive end.
                return IntRange(foundIndex, foundIndex + text.length)
            }

            lastIndex = foundIndex + 1
            i++
        }

        return null
    }

    data class Normal(
        val text: TextBuilder,
        val style: SpanStyle,
        val position: Int = 0
    ) : RichTextBuilder {
        @Composable
        override fun Build(annotationBuilder: AnnotatedString.Builder, mainText: String) {
            val richText = text.build()

            val occurrenceRange = findOccurrenceRange(
                mainText = mainText,
                text = richText,
                position = position
            )
            // When there is no such occurrence, nothing is styled.
            occurrenceRange ?: return

            annotationBuilder.apply {
                addStyle(
                    style = style,
                    start = occurrenceRange.first,
                    end = occurrenceRange.last
                )
            }

        }
    }

    companion object {
        /** A styled span of the text, as the download screen names the plain style builder. */
        fun Span(text: TextBuilder, style: SpanStyle): RichTextBuilder = Normal(text, style)
    }
}
