/*
 * Turns add-on catalog items into device UI actions, one per item in the same order, and the click
 * handler of each action passes its own item back to the caller's callback. buildDeviceActions
 * maps every item through toActionItem, then restyles and disables the first one or two results.
 */
package jaldania

import app.devices.ui.DeviceUiAction
import app.product2.AddonCatalogItem
import app.ui.theme.ColorPalette

class DeviceActionMapper {
    fun buildDeviceActions(
        deviceActions: List<AddonCatalogItem>,
        onDeviceActionClick: (AddonCatalogItem) -> Unit,
    ): List<DeviceUiAction> {
        val actionItems = deviceActions.map { addonCatalogItem ->
            toActionItem(
                item = addonCatalogItem,
                onDeviceActionClick = onDeviceActionClick,
            )
        }

        // Zero items leave nothing to change, because firstOrNull and getOrNull return null. One
        // item gets colorSlot1. With two or more items, only the first two change: five items give
        // slot1, slot2, then three untouched actions.
        when (actionItems.size) {
            1 -> {
                // apply sets color and enabled on the action object itself, so the returned list
                // carries these changes.
                actionItems.firstOrNull()?.apply {
                    color = ColorPalette.colorSlot1
                    enabled = false
                }
            }

            else -> {
                actionItems.firstOrNull()?.apply {
                    color = ColorPalette.colorSlot1
                    enabled = false
                }
                actionItems.getOrNull(1)?.apply {
                    color = ColorPalette.colorSlot2
                    enabled = false
                }
            }
        }

        return actionItems
    }

    /**
     * The when has no else branch, so it must cover every AddonCatalogItem subtype.
     */
    fun toActionItem(
        item: AddonCatalogItem,
        onDeviceActionClick: (AddonCatalogItem) -> Unit,
    ): DeviceUiAction = when (item) {
        is AddonCatalogItem.PrimaryAddonCatalogItem -> {
            DeviceUiAction.ActivateAction {
                onDeviceActionClick(item)
            }
        }

        is AddonCatalogItem.SecondaryAddonCatalogItem -> {
            DeviceUiAction.DeactivateAction {
                onDeviceActionClick(item)
            }
        }

        is AddonCatalogItem.TertiaryAddonCatalogItem -> {
            DeviceUiAction.RemoveAction {
                onDeviceActionClick(item)
            }
        }
    }
}
