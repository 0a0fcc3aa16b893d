/*
 * A bare two-value enum with no data or behaviour.
 */
package fabmenu

/** Whether the floating action menu is open, as the screen reports it. */
enum class FabMenuState {
    Collapsed,
    Expanded,
}
