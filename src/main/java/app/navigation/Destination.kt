/*
 * Lists the navigation destinations: fixed singleton screens, plus Detail, which carries a target
 * string.
 */
package app.navigation

sealed class Destination(
    private val source: () -> Unit = {}
) {
    object Home : Destination()
    object Search : Destination()
    object Profile : Destination()
    object Settings : Destination()
    object Cart : Destination()
    object Orders : Destination()
    object Help : Destination()
    object Account : Destination()

    // A plain class, so two Detail instances with the same target are not equal.
    class Detail(val target: String) : Destination()
}
