/*
 * Maps navigation targets to app-scheme URLs; login is the only one.
 */
package net.landevan.meltalix.ui.web.prelogin.model

internal sealed class Destination(val url: String) {
    object LoginDestination : Destination("exampleapp://login")
}
