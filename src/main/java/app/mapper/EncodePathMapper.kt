/*
 * Rebuilds a URL through Uri.Builder, where setting the decoded path again re-encodes it.
 */
package app.mapper

import android.net.Uri

class EncodePathMapper {
    /** Percent-encodes the path of the URL; a null URL stays null. */
    fun encodePath(url: String?): String? =
        url?.let { Uri.parse(it).run { buildUpon().path(path).build().toString() } }
}
