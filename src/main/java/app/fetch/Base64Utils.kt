package app.fetch

import android.net.Uri
import android.util.Base64
import app.logging.Logger
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * An existing value for key is kept, never overwritten. If parsing fails, the original string is
 * returned unchanged.
 */
fun String.appendQueryParameter(
    key: String,
    value: String,
): String = try {
    val uri = Uri.parse(this)
    val builder: Uri.Builder? = uri.buildUpon()
    builder?.let {
        if (uri.getQueryParameter(key) == null) {
            builder.appendQueryParameter(key, value)
        }
    }
    builder.toString()
} catch (e: Exception) {
    Logger.tagged("appendQueryParameters").d(e)
    this
}

/** An empty token gives an empty header, which the token interceptor reads as logged out. */
fun String.toBearerHeader() = if (isEmpty()) "" else "Bearer $this"

fun String.urlEncode(): String = URLEncoder.encode(this, "utf-8")

/**
 * The receiver is the part after the colon ("key:this"). NO_WRAP keeps the header on one line.
 */
fun String.toBasicAuthHeader(key: String): String {
    val encoded =
        Base64.encodeToString(
            "$key:$this".toByteArray(Charset.forName("UTF-8")),
            Base64.NO_WRAP,
        )
    return "Basic $encoded"
}

fun Uri.getSchemeAndAuthority(): String {
    return "$scheme://$authority"
}

/** Web page helpers: the authorization a token gives, a return address for the page's query, a deep link's address. */
object Base64Utils {
    fun decode(token: String): String = token.toBearerHeader()

    fun encode(value: String): String = value.urlEncode()

    /** Scheme, authority and path, without the query: the form deep links are compared in. */
    fun uriPath(uri: Uri): String = uri.getSchemeAndAuthority() + uri.path.orEmpty()
}
