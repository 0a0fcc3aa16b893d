/*
 * Caps a text field's length, six characters by default.
 */
package auth.otp

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

class MaxLengthTextValidator(private val maxLength: Int = 6) : InputTransformation {

    override fun TextFieldBuffer.transformInput() {
        if (asCharSequence().length > maxLength) {
            // An edit that goes over the cap is undone whole, not cut short.
            revertAllChanges()
        }
    }

}
