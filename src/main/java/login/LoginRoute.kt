/*
 * Route names for the login destinations; each object fixes one NavHost route string.
 */
package login

sealed class LoginRoute(
    val route: String
) {
    object WifiLoginRoute: LoginRoute(route = "wifi_login_type")
}
