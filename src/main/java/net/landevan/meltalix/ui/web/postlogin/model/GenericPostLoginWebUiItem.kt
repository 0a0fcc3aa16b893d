/*
 * Pairs a URL with the request headers sent when loading it.
 */
package net.landevan.meltalix.ui.web.postlogin.model

data class GenericPostLoginWebUiItem(
    val url : String,
    val headers : HashMap<String, String>,
)
{
    val isPdf = url.contains(".pdf")
}
