/*
 * Kinds of bill entry; @Keep stops shrinking from renaming or removing the constants.
 */
package net.landevan.meltalix.ui.billing.history.composable

import androidx.annotation.Keep

@Keep
enum class BillItemType {
    NORMAL, CURRENT, EMPTY
}
