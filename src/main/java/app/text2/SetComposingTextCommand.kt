/*
 * Applies a composing-text update. It replaces the selection, or the composing region when nothing
 * is selected and a composition exists, then marks the inserted text as composing and moves the
 * cursor relative to it.
 */
package app.text2

import androidx.compose.ui.text.AnnotatedString

class SetComposingTextCommand(
    private val textHolder: AnnotatedString,
    val newCursorPosition: Int
) : TextEditCommand {

    constructor(text: String, newCursorPosition: Int) : this(
        textHolder = AnnotatedString(text),
        newCursorPosition = newCursorPosition
    )

    override fun apply(buffer: EditingBuffer) {
        if (buffer.hasSelection() || buffer.composingStart() < 0) {
            var oldSel = buffer.selectionStart()
            buffer.replace(buffer.selectionStart(), buffer.selectionEnd(), text)
            // Empty text sets no composing region here.
            if (text.isNotEmpty()) {
                buffer.setComposingRegion(oldSel, oldSel + text.length)
            }
        } else {
            var oldComp = buffer.composingStart()
            buffer.replace(buffer.composingStart(), buffer.composingEnd(), text)
            if (text.isNotEmpty()) {
                buffer.setComposingRegion(oldComp, oldComp + text.length)
            }
        }
        var cursorPosition = buffer.cursor()
        // A positive value adds newCursorPosition - 1; otherwise newCursorPosition minus the text
        // length is added. With text "abc", 1 adds 0, 0 adds -3 and -2 adds -5.
        cursorPosition += if (newCursorPosition > 0) {
            newCursorPosition - 1
        } else {
            newCursorPosition - text.length
        }
        // Clamping keeps out-of-range requests inside the buffer.
        cursorPosition = cursorPosition.coerceIn(0, buffer.length())

        buffer.setCursor(cursorPosition)
    }

    val text: String
        get() = textHolder.text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Only the plain text is compared, so annotations in textHolder do not affect equality or
        // the hash.
        if (text != other.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
    }
}
