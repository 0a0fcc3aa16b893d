package net.landevan.meltalix.data.settings.nortalia.model

import com.squareup.moshi.JsonClass

/**
 * A missing or null nortaLia stays null, which differs from an empty list.
 */
@JsonClass(generateAdapter = true)
class RemoteNortaLiaResponse(
    val code: String?,
    val nortaLia: List<RemoteFreeApp>?
)
