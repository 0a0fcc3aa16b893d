package app.ui.theme

import androidx.compose.ui.Alignment

/**
 * Alignment members of the Compose layout library that the screens call under short names (see
 * ThemeMembers.kt for the others).
 */
fun Alignment.Companion.o(): Alignment = Center

/** A row's children centred vertically. */
fun Alignment.Companion.i(): Alignment.Vertical = CenterVertically
