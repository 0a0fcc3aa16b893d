package talnenor

/**
 * Validation lambdas paired as is-valid and validation checks; the re-enter checks take both
 * numbers for comparison.
 */
class ZenleTorEvent(
  val initZenleTorInfo: (String, String) -> Unit,
  val initAddMobileNumber: () -> Unit,
  val initializeNavigateUp: () -> Unit,
  val clearRequestError: () -> Unit,
  val isReEnterMobileValid: (String, String) -> Boolean,
  val contactNameValidation: (String) -> Boolean,
  val reEnterMobileValidation: (String, String) -> Boolean,
  val isEnterMobileValid: (String) -> Boolean,
  val enterMobileValidation: (String) -> Boolean,
  val isContactNameValid: (String) -> Boolean,
  val onClearFocus: (Boolean) -> Unit
)
