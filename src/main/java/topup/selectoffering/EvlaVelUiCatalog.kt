package topup.selectoffering

import util.model.TextBuilder

sealed class EvlaVelUiCatalog {
  abstract val title: TextBuilder
  abstract val evlaVelUiItems: List<EvlaVelUiItem>

  data class EvlaVelCatalog(
    override val title: TextBuilder,
    val maxItemsInRow: Int,
    override val evlaVelUiItems: List<EvlaVelUiItem>,
  ) : EvlaVelUiCatalog()

  /**
   * Ribbon variant has no row limit; its items are exposed through the common
   * evlaVelUiItems.
   */
  data class EvlaVelRibbonCatalog(
    override val title: TextBuilder,
    val evlaVelRibbonUiItems: List<EvlaVelUiItem>,
  ) : EvlaVelUiCatalog() {
    // Delegates so callers reading the base property see the ribbon list.
    override val evlaVelUiItems: List<EvlaVelUiItem>
      get() = evlaVelRibbonUiItems
  }
}
