/*
 * Turns connection actions into connection items, one per action in order, and each item's click
 * passes the item to the callback.
 */
package app.lanvilio.ui

import app.bundle.ConnectionAction
import app.lanvilio.LanviLioConnectionItem

class LanviLioSecondaryActionUiMapper {
    fun mapSecondaryActionButtons(
        lanviLioSecondaryActionButtons: List<ConnectionAction>,
        onLanviLioSecondaryActionButtonClick: (LanviLioConnectionItem) -> Unit
    ): List<LanviLioConnectionItem> {
        return lanviLioSecondaryActionButtons.map {
            // As a value this when must be exhaustive, so each added ConnectionAction needs a
            // branch.
            when (it) {
                ConnectionAction.AddMobileConnections -> {
                    LanviLioConnectionItem.AddMobileConnectionItem(
                        onAddMobileConnectionClick = { onLanviLioSecondaryActionButtonClick(it) }
                    )
                }
            }
        }
    }
}
