/*
 * Styles or links chosen substrings of a main text inside an AnnotatedString. Each item resolves
 * its text during composition, uses the shared findOccurrence to locate the requested occurrence
 * in the main text, and adds a span style or a clickable link over that range; if the text is not
 * found, nothing is added.
 */
package ui.composable.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import util.model.StringResBuilder

sealed interface RichTextItem {


    @Composable
    fun build(annotationBuilder: AnnotatedString.Builder, mainText: String)


    /**
     * Returns the zero-based index-th match of text, with last one past the match, so callers pass
     * it as an exclusive end; in "a b a", "a" at index 1 gives 4..5.
     */
    fun findOccurrence(mainText: String, text: String, index: Int): IntRange? {
        if (mainText.isEmpty() || text.isEmpty() || index < 0) return null

        var startIndex = 0

        repeat(index + 1) { currentOccurrence ->
            val foundIndex = mainText.indexOf(text, startIndex)
            if (foundIndex == -1) return null

            if (currentOccurrence == index) return IntRange(foundIndex, foundIndex + text.length)

            // Advancing by one, not by the match length, counts overlapping matches: "aaa" with
            // "aa" at index 1 gives 1..3.
            startIndex = foundIndex + 1
        }

        return null
    }

    /**
     * @param position -- occurrence of the [text]
     */
    data class Normal(
        val text: StringResBuilder, val style: SpanStyle, val position: Int = 0
    ) : RichTextItem {
        @Composable
        override fun build(annotationBuilder: AnnotatedString.Builder, mainText: String) {
            val textResolu = text.build()
            val occurrence = findOccurrence(mainText, textResolu, position) ?: return
            annotationBuilder.addStyle(
                style = style, start = occurrence.first, end = occurrence.last
            )
        }
    }

    /**
     * @param position -- occurrence of the [text]
     */
    data class Clickable(
        val text: StringResBuilder,
        val tag: String,
        val onClick: () -> Unit,
        val style: TextLinkStyles? = null,
        val position: Int = 0
    ) : RichTextItem {

        @Composable
        override fun build(annotationBuilder: AnnotatedString.Builder, mainText: String) {
            val textResolu = text.build()
            val occurrence = findOccurrence(mainText, textResolu, position) ?: return
            annotationBuilder.addLink(
                LinkAnnotation.Clickable(
                    tag = tag,
                    styles = style,
                    linkInteractionListener = ::onClickHandler
                ),
                start = occurrence.first,
                end = occurrence.last
            )
        }

        /**
         * The passed annotation is ignored; every click just runs onClick.
         */
        private fun onClickHandler(it: LinkAnnotation) {
            onClick.invoke()
        }


    }
}
