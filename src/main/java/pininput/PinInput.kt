package pininput

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import meltalix.ui.pin.PinContent
import meltalix.ui.pin.showPinErrorCode
import meltalix.ui.pin.showPinItem

/** The PIN field (meltalix.ui.pin's): the hidden text field under the digits that body draws. */
@Composable
fun PinInputField(
    modifier: Modifier = Modifier,
    pin: TextFieldState,
    pinLength: Int,
    maxLengthTextValidator: InputTransformation? = null,
    body: @Composable (pin: String) -> Unit,
) = PinContent(modifier = modifier, textFieldState = pin, maxLength = pinLength, inputTransformation = maxLengthTextValidator, body = body)

/** One digit of the PIN, underlined where the next digit goes, in the error colour when underlineEnabled. */
@Composable
fun VerificationDigit(modifier: Modifier, showUnderline: Boolean, digit: Char?, underlineEnabled: Boolean) =
    showPinItem(modifier = modifier, selected = showUnderline, character = digit, enabled = underlineEnabled)

/** The PIN's error message (colorRes, a string), while show says so. */
@Composable
fun UnderlineIndicator(show: () -> Boolean, colorRes: Int) =
    showPinErrorCode(showVerificationErrorCode = show, errorCode = colorRes)
