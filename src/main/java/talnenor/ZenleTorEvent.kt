/*
 * Groups the callbacks the screen calls, so UI code invokes logic without holding it.
 */
package talnenor

import ui.composable.model.ResourceProvider

class ZenleTorEvent(
  val initZenleTorInfo: (String, String) -> Unit,
  val getUserCurrentFullAccessStatus: () -> Unit,
  val initializeNavigateUp: () -> Unit,
  val clearRequestErrors: () -> Unit,
  val isMobileConfirmationValid: (String, String) -> Boolean,
  val validateContactNameErrorState: (String) -> ResourceProvider?,
  val validateMobileConfirmationErrorState: (String, String) -> ResourceProvider?,
  val isEnterMobileValid: (String) -> Boolean,
  val validateEnterMobileErrorState: (String) -> ResourceProvider?,
  val isContactNameValid: (String) -> Boolean,
  val setClearFocus: (Boolean) -> Unit
)
