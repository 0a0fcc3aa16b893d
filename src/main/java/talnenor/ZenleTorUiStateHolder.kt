/*
 * Screen state with a mutable ConfirmFlow flow beside plain fields; copy() shares that same flow.
 */
package talnenor

import kotlinx.coroutines.flow.MutableStateFlow
import util.model.TextBuilder

data class ZenleTorUiStateHolder(
  val zenleTorUiState: MutableStateFlow<ConfirmFlow>,
  val msisdn: String?,
  val name: String?,
  val isLoading: Boolean,
  val showContactName: Boolean,
  val title: TextBuilder,
  val shouldNavigateUp: Unit? = null,
  val onEvent: ZenleTorEvent,
  val forceUpdate: TalneNorStatus?,
  val enterMobileRequestError: EnterMobileErrorMessage?,
  val reEnterMobileRequestError: ReEnterMobileErrorMessage?,
  val clearFocus: Boolean
) {
  /**
   * True whenever forceUpdate holds any status.
   */
  val hasForceUpdate: Boolean
    get() = forceUpdate != null
}
