/*
 * Mutable query parameter pairs plus optional authorization; empty list and null by default.
 */
package net.landevan.meltalix.ui.web.postlogin.model

data class SetupWebViewItem(var queryParameters: List<Pair<String, String>> = emptyList(), var authorization: String? = null) {

}
