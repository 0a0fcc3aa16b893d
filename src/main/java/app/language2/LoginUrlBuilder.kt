/*
 * Builds a relative login URL that carries the given path as its return target.
 */
package app.language2

import app.text.PriceFormatter
import java.io.UnsupportedEncodingException

class LoginUrlBuilder {

    @Throws(UnsupportedEncodingException::class)
    fun buildLoginUrl(loginPath: String?): String? {
        if (loginPath == null || loginPath.isBlank()) return null

        // PriceFormatter.appendQueryParameter is called with the key "app" and the value "y", and
        // the result is URL-encoded.
        val encoded =
            PriceFormatter.urlEncode(
                PriceFormatter.appendQueryParameter(
                    loginPath,
                    "app",
                    "y"
                )
            )

        // A path containing /az/ selects the az login page with returnpage; all others use
        // returnurl.
        return if (loginPath.contains("/az/")) {
            "az/login?returnpage=$encoded"
        } else {
            "login?returnurl=$encoded"
        }
    }

    companion object
}
