/*
 * Three options for how text field input is forced; @Keep stops shrinkers renaming them.
 */
package net.landevan.meltalix.ui.composable.model

import androidx.annotation.Keep

@Keep
enum class TextFieldStrategy {
    NO_FORCE,
    FORCE_TO_PATTERN,
    FORCE_ONLY_TO_LENGTH
}
