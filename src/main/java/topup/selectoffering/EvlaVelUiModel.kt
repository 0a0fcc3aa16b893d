/*
 * Screen states for offering selection: Default holds callbacks and an optional catalog and is
 * always visible, while Error starts hidden.
 */
package topup.selectoffering

sealed class EvlaVelUiModel {
  abstract val isVisible: Boolean

  data class Default(
    val onEvent: EvlaVelDefaultUiEvent,
    val evlaVelUiCatalog: EvlaVelUiCatalog?,
  ) : EvlaVelUiModel() {
    override val isVisible: Boolean = true

    /**
     * False when the catalog is null or nothing is selected.
     */
    val hasSelectedItem: Boolean
      get() = evlaVelUiCatalog?.evlaVelUiItems?.any {
        it.isSelected.value
      } ?: false
  }

  data class Error(
    val onEvent: EvlaVelErrorUiEvent,
  ) : EvlaVelUiModel() {
    override var isVisible: Boolean = false
      private set
  }
}
