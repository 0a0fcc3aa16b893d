/*
 * Maps each web action to the URL that triggers it; only closing exists.
 */
package app.action

sealed class WebAction(val url: String) {

    data object CloseWebAction : WebAction(url = "exampleapp://close")
}
