/*
 * Shows an input with a space after every group, and maps cursor offsets both ways between the raw
 * and the spaced text.
 */
package app.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows a code in groups of four characters ("1234 5678 …"); the value itself keeps no spaces. */
class CodeTransformation(private val groupSize: Int = 4) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // The last group may be shorter; with groupSize 4, "123456" becomes "1234 56".
        val grouped = text.text.chunked(groupSize).joinToString(" ")
        val mapping = object : OffsetMapping {
            // One space is added per complete group before the offset. With groupSize 4, offset 4
            // stays 4 (just before the space) and offset 5 becomes 6. Offset 0 is clamped so it
            // stays 0.
            override fun originalToTransformed(offset: Int) = offset + (offset - 1).coerceAtLeast(0) / groupSize
            // One is subtracted for every groupSize+1 shown characters: with 4, offset 5 gives 4
            // and offset 6 gives 5. The result is clamped to the raw text's length.
            override fun transformedToOriginal(offset: Int) = (offset - offset / (groupSize + 1)).coerceIn(0, text.length)
        }
        return TransformedText(AnnotatedString(grouped), mapping)
    }
}
