/*
 * One app entry of a response list; isAppInstalled defaults to false and can be changed after
 * parsing.
 */
package net.landevan.meltalix.data.settings.nortalia.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteFreeApp(
    val name: String?,
    val androidPackageName: String?,
    val androidStoreUrl: String?,
    var isAppInstalled: Boolean = false,
    val iconUrl: String?,
)
