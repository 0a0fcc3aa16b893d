package ixvelin.mapping

import app.ixvelin.IxveLinCategoryMapper
import net.landevan.meltalix.data.ixvelin.IxveLinRequest
import ordering.UseSelveTroItem

public class IxveLinRequestMapper(
  private val ixveLinCategoryMapper: IxveLinCategoryMapper,
  private val selveTroItemMapper: AddonOrderItemMapper,
) {

  /**
   * Combines the mapped order items with the remote category; the item list is mapped one to one
   * from productOrderItems.
   */
  public fun toOrderingRequest(item: UseSelveTroItem): IxveLinRequest =
    IxveLinRequest(
      productOrderItem = selveTroItemMapper.mapOrderItems(addonOrderItems = item.productOrderItems),
      category = ixveLinCategoryMapper.toRemoteCategory(ixveLinCategory = item.category),
    )
}
