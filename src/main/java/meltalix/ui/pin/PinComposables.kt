/*
 * Builds a PIN entry from one real text field and a custom drawing of its contents. PinContent
 * puts showPinTextField at the bottom of a Box and covers it with an opaque column in which the
 * caller's body draws the text, for example with showPinItem cells. Tapping the cover focuses the
 * hidden field and opens the keyboard. When maxLength is set and the text reaches it, both
 * PinContent and the field's Backspace handler move focus downward. showPinErrorCode shows an
 * error message below the cells when its lambda returns true.
 */
package meltalix.ui.pin

import app.fetch.spaceOutDigits as toAccessibilityText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import app.R
import extensions.hidden
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.pinBorderColor
import theme.pinBorderSelectedColor
import theme.pinBorderWidth
import theme.pinErrorHorizontalPadding

/**
 * Hosts the hidden pin text field underneath [body] and manages focus and the soft keyboard.
 */
@Composable
fun PinContent(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    keyboardType: KeyboardType = KeyboardType.NumberPassword,
    maxLength: Int? = null,
    inputTransformation: InputTransformation? = null,
    body: @Composable (text: String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // Once the pin is complete, hide the keyboard and move focus on after a short delay
    LaunchedEffect(textFieldState.text) {
        // If maxLength is null this never fires. With maxLength 4, the fourth digit makes the
        // length 4 and starts the wait. Because the effect is keyed on the text, any edit within
        // the 300 ms cancels the pending hide and restarts the check.
        if (maxLength != null && textFieldState.text.length == maxLength) {
            delay(300)
            keyboardController?.hide()
            focusManager.moveFocus(FocusDirection.Down)
        }
    }
    // This is the only path that focuses the field, because the cover blocks direct touches on it.
    val onClick = {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
    // This is recomputed on each recomposition from the current text, so the spoken description
    // follows every edit.
    val pinDescription = stringResource(R.string.pin_content_description, textFieldState.text)
    Box(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusChanged { focusState ->
                coroutineScope.launch {
                    // The 300 ms wait runs against the focusState captured when focus changed, so
                    // an earlier event still acts on its own state after later changes. Every
                    // change launches a new coroutine and none is cancelled.
                    delay(300)
                    if (focusState.isFocused) {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            .semantics(mergeDescendants = true) {
                // With mergeDescendants, the whole Box is read as one node carrying this text. The
                // inner field clears its own semantics, so it adds nothing to what is read.
                contentDescription = pinDescription.toAccessibilityText(1)
            },
    ) {
        // This is drawn first, so it lies under the opaque Column and cannot be seen.
        showPinTextField(
            focusManager = focusManager,
            maxLength = maxLength,
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .clearAndSetSemantics { },
            textFieldState = textFieldState,
            inputTransformation = inputTransformation,
            keyboardType = keyboardType,
        )
        // Opaque layer over the hidden text field; tapping it focuses the field and shows the keyboard
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .clickable { onClick() },
        ) {
            // This passes a plain String copy of the current text, and the body recomposes each
            // time the text state changes.
            body(textFieldState.text.toString())
        }
    }
}

/**
 * Composes nothing unless the lambda returns true. errorCode is used as a string resource id and
 * shown in the error colour at a fixed 13 sp size.
 */
@Composable
fun showPinErrorCode(showVerificationErrorCode: () -> Boolean, errorCode: Int) {
    if (showVerificationErrorCode.invoke()) {
        Text(
            modifier = Modifier
                .padding(horizontal = pinErrorHorizontalPadding),
            text = stringResource(errorCode),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.error,
                fontSize = 13.sp,
                lineHeight = 18.sp,
            ),
        )
    }
}

/**
 * Draws one square cell (aspectRatio 1) with a large rounded border, and it is blank when
 * character is null. The first true branch of the when below picks the border colour.
 */
@Composable
fun showPinItem(
    modifier: Modifier,
    selected: Boolean,
    character: Char?,
    enabled: Boolean,
) {
    Text(
        modifier = modifier
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.extraLarge)
            .border(
                width = pinBorderWidth,
                color = when {
                    enabled -> MaterialTheme.colorScheme.error
                    selected -> pinBorderSelectedColor
                    else -> pinBorderColor
                },
                shape = MaterialTheme.shapes.extraLarge,
            )
            .wrapContentHeight(),
        text = if (character == null) "" else "$character",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineSmall,
    )
}

/**
 * Wraps BasicTextField with a Backspace rule and a Done action. maxLength does not limit input
 * here; any cap has to come from inputTransformation.
 */
@Composable
fun showPinTextField(
    focusManager: FocusManager,
    maxLength: Int? = null,
    modifier: Modifier,
    textFieldState: TextFieldState,
    inputTransformation: InputTransformation? = null,
    keyboardType: KeyboardType,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    val keyListener: (KeyEvent) -> Boolean = { keyEvent ->
        if (keyEvent.key == Key.Backspace) {
            // When the field is full, Backspace is consumed (returns true), so no character is
            // deleted and focus moves down. In every other case it returns false and the field
            // handles the key as usual.
            if (maxLength != null && textFieldState.text.length == maxLength) {
                focusManager.moveFocus(FocusDirection.Down)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    // The Done action only hides the keyboard and leaves focus where it is.
    BasicTextField(
        state = textFieldState,
        modifier = modifier.onKeyEvent(keyListener),
        inputTransformation = inputTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        onKeyboardAction = {
            keyboardController?.hide()
        },
    )
    Box(modifier = Modifier.fillMaxWidth().hidden())
}
