/*
 * Fixed error messages for the mobile-number field, each a singleton exposing a string resource id
 * through ResourceProvider.
 */
package talnenor

import ui.composable.model.ResourceProvider
import Za.StringResIds

sealed class EnterMobileErrorMessage(
  private val emptyMessageId: Int? = null,
  private val lengthMessageId: Int? = null,
  private val defaultMessageId: Int? = null
) : ResourceProvider {

  /**
   * Each of the three objects below sets defaultMessageId, so labelRes returns a non-null id for
   * all of them.
   */
  override val labelRes: Int? get() = defaultMessageId

  object EmptyMessage : EnterMobileErrorMessage(defaultMessageId = StringResIds.mobile_number_empty_error)

  object InvalidLengthMessage :
    EnterMobileErrorMessage(defaultMessageId = StringResIds.mobile_number_length_error)

  object InvalidFormatMessage :
    EnterMobileErrorMessage(defaultMessageId = StringResIds.mobile_number_format_error)
}
