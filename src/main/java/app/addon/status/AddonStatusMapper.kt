/*
 * Turns an addon status response into a SelveTroState, succeeding only on code "200".
 */
package app.addon.status

import addon.state.SelveTroState
import addon.state.AddonStatus
import addon.state.ResponseSuccess
import net.landevan.meltalix.data.products.addon.RemoteAddonStatusResponse

class AddonStatusMapper {
    /**
     * A missing addon or a missing activation flag counts as inactive.
     */
    private fun mapAddon(response: RemoteAddonStatusResponse): AddonStatus {
        return AddonStatus(
            isActive = response.addon?.isActivated ?: false
        )
    }

    fun mapStatus(response: RemoteAddonStatusResponse): SelveTroState {
        val addonStatus = mapAddon(response)
        // Any other code, null included, yields Initial and drops the mapped status.
        return when (response.code) {
            "200" -> {
                ResponseSuccess(addonStatus = addonStatus)
            }

            else -> {
                SelveTroState.Initial
            }
        }
    }

    companion object
}
