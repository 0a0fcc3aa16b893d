/*
 * Draws a Material single-line text field whose label is the hint string resource, with the
 * keyboard type chosen by the caller.
 */
package components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/** The app's single-line text field, with its hint as the label. */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    hintRes: Int,
    keyboardType: KeyboardType = KeyboardType.Text,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The field shows only the value passed in, so onValueChange must feed the new value back or
    // typing has no effect. The keyboard type picks the keyboard shown but does not filter input.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(stringResource(hintRes)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        colors = colors,
    )
}
