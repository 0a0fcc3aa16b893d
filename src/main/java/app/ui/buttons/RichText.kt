/*
 * Two composables render one string with styled spans. Each builds the base text, appends it to an
 * AnnotatedString.Builder, lets every list item add to that same builder with the full text passed
 * in, and shows the result in Text. They differ only in the source and item types and in the item
 * method called.
 */
package app.ui.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import ui.composable.model.RichTextBuilder
import ui.composable.model.RichTextItem
import util.model.StringResBuilder
import util.model.TextBuilder

@Composable
fun richTextResource(
    modifier: Modifier = Modifier,
    textStringResource: StringResBuilder,
    list: List<RichTextItem> = emptyList(),
    style: TextStyle = TextStyle(),
) {
    Text(
        text = AnnotatedString.Builder().apply {
            val text = textStringResource.build()
            append(text)
            // Items run in list order only after the whole text is appended, so the builder
            // already holds it when each is called. An empty list yields plain text.
            list.forEach { it.build(this, text) }
        }.toAnnotatedString(),
        modifier = modifier,
        style = style
    )
}

@Composable
fun richTextBuilder(
    modifier: Modifier = Modifier,
    textBuilder: TextBuilder,
    list: List<RichTextBuilder> = emptyList(),
    style: TextStyle = TextStyle(),
) {
    Text(
        text = AnnotatedString.Builder().apply {
            val text = textBuilder.build()
            append(text)
            list.forEach { it.Build(this, text) }
        }.toAnnotatedString(),
        modifier = modifier,
        style = style
    )
}
