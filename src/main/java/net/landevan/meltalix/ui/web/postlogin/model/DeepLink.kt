/*
 * Sealed set of deep links, each fixed to one URL string.
 */
package net.landevan.meltalix.ui.web.postlogin.model

sealed class DeepLink(val url: String) {

    object ViewBills : DeepLink("exampleapp://viewbills")

}
