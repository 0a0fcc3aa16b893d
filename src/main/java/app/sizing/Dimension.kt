/*
 * Two fixed size options, each carrying its Int from StringResIds.
 */
package app.sizing

import Za.StringResIds

sealed class Dimension(val value: Int) {
    object Compact : Dimension(StringResIds.COMPACT)
    object Expanded : Dimension(StringResIds.EXPANDED)
}
