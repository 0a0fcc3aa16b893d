/*
 * Wrapper holding one nullable RemoteAndroidForceUpdate under the key android.
 */
package net.landevan.meltalix.data.settings.setup.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteForceUpdate(
    val android: RemoteAndroidForceUpdate?,
)
