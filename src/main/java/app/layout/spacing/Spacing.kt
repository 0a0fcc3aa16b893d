/*
 * Defines exactly two spacing cases, each holding an Int from Strings.
 */
package app.layout.spacing

import resources.Strings

sealed class Spacing(val value: Int) {
    object Compact : Spacing(Strings.compactLabel)
    object Expanded : Spacing(Strings.expandedLabel)
}
