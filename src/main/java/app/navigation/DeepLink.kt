/*
 * Ties each deep link object to the URI string it stands for.
 */
package app.navigation

sealed class DeepLink(val uri: String) {
    object PaymentDeepLink : DeepLink("exampleapp://payment")
}
