/*
 * Decides whether to offer the add-mobile-connections action from two nullable flags on the whole
 * response.
 */
package app.lanvilio.mapper

import app.bundle.ConnectionAction
import net.landevan.meltalix.data.products.bundle.lanvilio.model.RemoteLanviLioResponse

internal class LanviLioSecondaryActionButtonMapper {

    fun mapActionButtons(
        remoteLanviLioResponse: RemoteLanviLioResponse
    ): List<ConnectionAction> {
        val canAddMoreDevices = remoteLanviLioResponse.canAddMoreDevices ?: false
        val canAddMoreConnections = remoteLanviLioResponse.canAddMoreConnections ?: false

        // Null flags count as false; if either flag is true the result is the single
        // AddMobileConnections action, otherwise an empty list.
        if (!canAddMoreDevices && !canAddMoreConnections) {
            return emptyList()
        }

        return listOf(ConnectionAction.AddMobileConnections)
    }
}
