/*
 * Wraps a vertical alignment so that pages choose between two fixed values.
 */
package app.ui.layout

import androidx.compose.ui.Alignment

/** Where a walkthrough page puts its picture and text: at the top, or for the alternate pages at the bottom. */
class VerticalAlignment private constructor(val alignment: Alignment.Vertical) {
    /**
     * The constructor is private, so only these factories make instances, a new one on each call.
     */
    companion object {
        fun defaultAlignment() = VerticalAlignment(Alignment.Top)

        fun alternateAlignment() = VerticalAlignment(Alignment.Bottom)
    }
}
