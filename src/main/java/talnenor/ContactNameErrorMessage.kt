/*
 * Sealed ResourceProvider of label string ids; its single case, Invalid, uses defaultNameError.
 */
package talnenor

import ui.composable.model.ResourceProvider
import Za.StringResIds

/**
 * The contact name's error on the add-number screen, beside the two number fields' messages.
 */
sealed class ContactNameErrorMessage(override val labelRes: Int?) : ResourceProvider {

  object Invalid : ContactNameErrorMessage(StringResIds.defaultNameError)
}
