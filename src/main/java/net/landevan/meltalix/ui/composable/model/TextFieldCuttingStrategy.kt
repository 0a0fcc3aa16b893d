/*
 * Three options for cutting text field input; @Keep stops shrinkers renaming or removing them.
 */
package net.landevan.meltalix.ui.composable.model

import androidx.annotation.Keep

@Keep
enum class TextFieldCuttingStrategy {
    CUT_NEW,
    CUT_END,
    NONE
}
