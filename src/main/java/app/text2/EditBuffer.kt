/*
 * Keeps text as a string and, after the first replace, a PieceTable window that stands for the
 * string range from gapStart to gapEnd. Reads splice the prefix, window and suffix together; edits
 * inside the window go to the PieceTable, and other edits flatten everything into a string and
 * open a new window.
 */
package app.text2

internal class EditBuffer(initText: String) {
    private var gapBuffer = initText
    private var pieceTable: PieceTable? = null
    private var gapStart = -1
    private var gapEnd = -1

    fun charAt(index: Int): Char {
        val pieceTable = pieceTable ?: return gapBuffer[index]

        if (index < gapStart) {
            return gapBuffer[index]
        } else if (index < gapStart + pieceTable.length()) {
            return pieceTable.charAt(index - gapStart)
        } else {
            // Past the window, the index shifts back by window length minus replaced range:
            // gapStart 10, gapEnd 20 and a 15-char window make index 30 read string index 25.
            val gapOffset = index - (gapStart + pieceTable.length() - gapEnd)
            return gapBuffer[gapOffset]
        }
    }

    val length: Int
        get() {
            return pieceTable?.let {
                gapBuffer.length - (gapEnd - gapStart) + it.length()
            } ?: gapBuffer.length
        }

    fun replace(start: Int, end: Int, tb: String) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }

        // An edit that lies inside the window goes to the PieceTable; otherwise the text is
        // flattened and the window is dropped before a new one is built.
        pieceTable?.let {
            val localStart = start - gapStart
            val localEnd = end - gapStart
            if (localStart >= 0 && localEnd <= it.length()) {
                it.replace(localStart, localEnd, tb)
                return
            } else {
                gapBuffer = toString()
                pieceTable = null
                gapStart = -1
                gapEnd = -1
            }
        }

        // New buffer holds up to 64 chars on each side of the replaced range around the new text.
        val zeroBuffer = 128
        val bufferSize = maxOf(255, zeroBuffer + tb.length)
        val text = CharArray(bufferSize)
        // Up to 64 chars are kept on each side: start 100, end 105 and a string length of 120 give
        // preLen 64, postLen 15 and a window over 36 to 120.
        val preLen = minOf(start, 64)
        val postLen = minOf(gapBuffer.length - end, 64)
        val newGapStart = start - preLen
        val newGapEnd = end + postLen

        // The suffix goes at the end of the array, which leaves free space between the new text
        // and the suffix.
        val tbStartInText: Int = bufferSize - postLen
        gapBuffer.toCharArray(
            text,
            destinationOffset = 0,
            startIndex = newGapStart,
            endIndex = start,
        )
        gapBuffer.toCharArray(
            text,
            destinationOffset = tbStartInText,
            startIndex = end,
            endIndex = newGapEnd,
        )
        tb.toCharArray(text, destinationOffset = preLen)

        pieceTable = PieceTable(text, preLen + tb.length, tbStartInText)
        gapStart = newGapStart
        gapEnd = newGapEnd
    }

    override fun toString(): String {
        val pieceTable = pieceTable ?: return gapBuffer

        return StringBuilder()
            .apply {
                append(gapBuffer, 0, gapStart)
                pieceTable.appendTo(this)
                append(gapBuffer, gapEnd, gapBuffer.length)
            }
            .toString()
    }

    companion object
}
