/*
 * Outermost of the three nested setup models; holds a nullable RemoteForceUpdate.
 */
package net.landevan.meltalix.data.settings.setup.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteSetupResponse(
    val forceUpdate: RemoteForceUpdate?,
)
