/*
 * Builds the top-up code section: a title, a numeric code field and an error line under it. The
 * caller owns the entered text and hears about edits through onTextChange and about validity
 * through updateEnabledButton. A single Boolean state, true whenever voucherStatus is non-null,
 * drives three things at once: the field's error styling, the trailing error icon and the
 * visibility of the error text.
 */
package evtevo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import app.R
import app.components.AppOutlinedTextField
import app.components.TextFieldDimens
import app.fetch.cardNumberValidator
import app.fetch.spaceOutDigits
import app.input.CodeTransformation
import app.voucher.VoucherStatus
import app.ui.theme.errorHorizontalSpacing
import app.ui.theme.errorTopSpacing
import app.ui.theme.fieldTopSpacing
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun topUpCode(
    voucherStatus: VoucherStatus?,
    textFieldValue: TextFieldValue,
    onTextChange: (TextFieldValue) -> Unit,
    updateEnabledButton: (Boolean)-> Unit
) {
        // Keyed on voucherStatus, so a new status rebuilds the state. For example, any non-null
        // status makes the value true, which turns the field red, shows the icon and shows the
        // message below.
        val hasValueState = remember(voucherStatus) {
            derivedStateOf { voucherStatus != null }
        }

        Text(
            text = stringResource(R.string.top_up_code_title),
            style = MaterialTheme.typography
                .bodyMedium
                .copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 20.sp
                )
        )
        // maxLength 16 caps the raw text, and CodeTransformation changes only how the text is
        // drawn. The validity reported through onValidChange is passed straight to the caller's
        // button callback.
        AppOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = fieldTopSpacing)
                .semantics {
                    // Exposes the code with its digits spaced out to accessibility services
                    editableText = AnnotatedString(textFieldValue.text.spaceOutDigits())
                },
            value = textFieldValue,
            labelRes = R.string.top_up_code_label,
            visualTransformation = CodeTransformation(),
            maxLength = 16,
            keyboardType = KeyboardType.Number,
            isError = hasValueState.value,
            trailingIcon = { showErrorIcon(hasValueState) },
            inputFilter = cardNumberValidator(),
            onValueChange = { value ->
                onTextChange(value)
            },
            onValidChange = updateEnabledButton
        )
        // Falls back to an empty string when there is no status or no message. A non-null status
        // with a null message therefore still shows an empty, padded error Text.
        val errorText = voucherStatus?.message?.asString() ?: ""
        topUpCodeError(
            isVisible = { isErrorVisible(hasValueState) },
            errorText = errorText
        )
}

/**
 * Takes the State rather than a Boolean so the value is read inside this composable when the icon
 * slot is built.
 */
@Composable
private fun showErrorIcon(hasValueState: State<Boolean>) {
    if (hasValueState.value) {
        Image(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null,
            // Decorative icon, hidden from accessibility services
            modifier = Modifier
                .size(TextFieldDimens.iconSize)
                .clearAndSetSemantics { }
        )
    }
}

/**
 * Reads the state only when called, and topUpCodeError calls it from inside its own composition.
 */
private fun isErrorVisible(hasValueState: State<Boolean>): Boolean {
    return hasValueState.value
}

@Composable
private fun topUpCodeError(
    isVisible: () -> Boolean,
    errorText: String
) {

    // The visibility lambda is evaluated here, so the state is read within this composable's
    // scope.
    if (isVisible()) {
        Text(
            text = errorText,
            modifier = Modifier
                .padding(
                    start = errorHorizontalSpacing,
                    top = errorTopSpacing,
                    end = errorHorizontalSpacing
                ),
            style = MaterialTheme.typography
                .bodyMedium
                .copy(
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
        )
    }
}
