/*
 * Error messages for the confirmation field; they reuse the empty and format texts but have their
 * own length text.
 */
package talnenor

import ui.composable.model.ResourceProvider
import Za.StringResIds

sealed class ReEnterMobileErrorMessage(
  private val emptyMessageId: Int? = null,
  private val lengthMessageId: Int? = null,
  private val defaultMessageId: Int? = null
) : ResourceProvider {

  /**
   * All three objects set defaultMessageId, so labelRes is non-null for each.
   */
  override val labelRes: Int? get() = defaultMessageId

  object EmptyMessage : ReEnterMobileErrorMessage(defaultMessageId = StringResIds.mobile_number_empty_error)

  object InvalidLengthMessage :
    ReEnterMobileErrorMessage(defaultMessageId = StringResIds.re_enter_mobile_number_length_error)

  object InvalidFormatMessage :
    ReEnterMobileErrorMessage(defaultMessageId = StringResIds.mobile_number_format_error)
}
