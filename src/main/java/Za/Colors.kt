/*
 * Re-exports R ids for a style, some plurals, a string and some colours as compile-time constants
 * under one object.
 */
package Za

import net.landevan.meltalix.R

/** Ids of the colours and of the other resources read through the same holder. */
object Colors {
    /**
     * A style id, kept under R's own name, a.
     */
    const val a = R.style.a
    const val amountPluralRes = R.plurals.amountPluralRes
    const val callAddon = R.plurals.callAddon
    /**
     * A string id, also kept under R's own name.
     */
    const val d = R.string.d
    const val daysPluralRes = R.plurals.daysPluralRes
    const val defaultRes = R.plurals.defaultRes
    const val primary = R.color.primary
    const val primaryTextColor = R.color.primaryTextColor
    const val secondary = R.color.secondary
    const val secondaryTextColor = R.color.secondaryTextColor
    const val textColor = R.color.textColor
    const val usageBar = R.color.usageBar
}
