/*
 * Three singleton outcomes: dismissed, confirmed or cancelled.
 */
package ui.result

sealed class ScreenResult {
    object Dismissed : ScreenResult()
    object Confirmed : ScreenResult()
    object Cancelled: ScreenResult()
}
