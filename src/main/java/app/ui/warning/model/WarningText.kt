/*
 * Defines a closed set of warning texts; Plain carries a ready string.
 */
package app.ui.warning.model

/**
 * The text a warning banner shows.
 */
sealed interface WarningText {
    data class Plain(val text: String) : WarningText
}
