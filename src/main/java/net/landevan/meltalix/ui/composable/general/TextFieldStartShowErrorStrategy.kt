/*
 * Three options for when a text field starts showing an error; @Keep stops shrinkers renaming
 * them.
 */
package net.landevan.meltalix.ui.composable.general

import androidx.annotation.Keep

@Keep
enum class TextFieldStartShowErrorStrategy {
    ON_TEXT_CHANGE,
    ON_LOST_FOCUS,
    ON_START,
}
