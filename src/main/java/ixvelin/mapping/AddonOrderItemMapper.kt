package ixvelin.mapping

import net.landevan.meltalix.data.ixvelin.RemoteProductId
import net.landevan.meltalix.data.ixvelin.RemoteProductOrderItem
import ordering.AddonOrderItem

public class AddonOrderItemMapper(private val selveTroActionMapper: AddonActionMapper) {

  /**
   * Keeps input order and size, one remote item per addon item; the action name comes from the
   * injected mapper, so Modify goes out as Add.
   */
  public fun mapOrderItems(addonOrderItems: List<AddonOrderItem>): List<RemoteProductOrderItem> =
    addonOrderItems.map { addonOrderItem ->
      RemoteProductOrderItem(
        action = selveTroActionMapper.toActionName(addonOrderItem.type),
        product = RemoteProductId(addonOrderItem.productId),
        id = addonOrderItem.itemId,
        optionIds = addonOrderItem.optionIds,
      )
    }
}
