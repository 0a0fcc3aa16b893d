/*
 * Builds a dialog screen where the user types a mobile number twice and optionally a contact name,
 * then submits them. ZenleTorScreen hands its arguments to ZenleTorContent. ZenleTorContent
 * creates the three field states and reports input changes and start to the actions in uiState
 * through ZenleTorSideEffects. It then shows either an error panel or the form, depending on the
 * collected request state. ZenleTorBody lays out the fields, picks one error to display and
 * enables Continue only when all three states are valid. Both Continue and the error panel's retry
 * send the current mobile text and contact name text to the request state's submission.
 */
package ui.topup.addnumber

import talnenor.ZenleTorRequestState
import talnenor.ZenleTorUiState
import talnenor.ContactNameInputState
import talnenor.EnterMobileInputState
import talnenor.ReEnterMobileInputState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.ui.buttons.ErrorMessageText
import components.FieldDimensions
import components.LoadingContainer
import components.OutlinedValidationTextField
import components.PrimaryButton
import dialogs.DialogHeader
import errors.GeneralDialogError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sideeffect.launchedNonNullWithLifecycle
import util.model.TextBuilder
import theme.HorizontalPadding
import theme.IconBackgroundColor
import theme.SpacingMedium
import theme.SpacingSmall
import theme.SpacingTiny
import theme.TitleTextColor
import ui.composable.model.TextFieldState

/**
 * Public entry point that only forwards to ZenleTorContent. number and contactName default to
 * empty strings and may also be null; further down, both cases mean no prefill.
 */
@Composable
fun ZenleTorScreen(
    uiState: State<ZenleTorUiState>,
    title: TextBuilder,
    number: String? = "",
    contactName: String? = "",
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: () -> Unit,
) {
    ZenleTorContent(
        uiState = uiState,
        title = title,
        contactName = contactName,
        number = number,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onNavigate = onNavigate
    )
}

/**
 * Reads uiState.value on every recomposition, so actions and flags always come from the latest UI
 * state, while the three field states below are kept across recompositions.
 */
@Composable
private fun ZenleTorContent(
    uiState: State<ZenleTorUiState>,
    title: TextBuilder,
    contactName: String?,
    number: String?,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: () -> Unit,
) {
    // The request state is a flow held inside the UI state. Collecting it with lifecycle awareness
    // yields its latest value, which the when below branches on.
    val requestState = uiState.value.requestState.collectAsStateWithLifecycle().value
    // Remembered without keys, so this state is built once from the number present on first
    // composition. Later number values reach the actions through onInputChanged instead. Example:
    // number "123" starts with text "123" and the second argument true, while null or blank gives
    // "" and false.
    val mobileNumberState by remember {
        mutableStateOf(
            EnterMobileInputState(
                number ?: "",
                !number.isNullOrBlank(),
                uiState.value.actions.isMobileNumberValid,
                uiState.value.actions.mobileNumberError
            )
        )
    }
    // The validator and error lambdas read mobileNumberState.text each time they run, so the
    // confirmation is compared with what the first field holds now, not with the prefilled number.
    val reEnterNumberState by remember {
        mutableStateOf(
            ReEnterMobileInputState(
                number ?: "",
                !number.isNullOrBlank(),
                { uiState.value.actions.isReEnteredNumberValid(it, mobileNumberState.text) },
                { uiState.value.actions.reEnteredNumberError(it, mobileNumberState.text) }
            )
        )
    }
    // Strip characters outside the allowed set and limit the length
    val filteredContactName = remember(contactName) {
        // Keyed on contactName, so it is recomputed when a new name arrives. A null name becomes
        // "", and a name still longer than 22 characters after filtering keeps only its first 22.
        contactName
            ?.replace("[^a-zA-Z\u0391-\u03a9\u03b1-\u03c9\u03b0\u0390\u03ca\u03cb\u03aa\u03ab\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u0386\u0388\u038c\u038a\u038e\u038f0-9\\\\\\/\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20ac&quot;%&amp;!\\s]".toRegex(), "")
            ?.take(22)
            .orEmpty()
    }
    // Like the number states, this is created once with the filtered name from first composition,
    // so a later filteredContactName does not replace the text already held here.
    val contactNameState by remember {
        mutableStateOf(
            ContactNameInputState(
                filteredContactName,
                uiState.value.actions.isContactNameValid,
                uiState.value.actions.contactNameError
            )
        )
    }

    // onClose calls the screen's onBackClick first and the actions' onBack second.
    ZenleTorSideEffects(
        contactName = contactName,
        number = number,
        closeEvent = { uiState.value.closeEvent },
        onClose = {
            onBackClick()
            uiState.value.actions.onBack()
        },
        onStart = uiState.value.actions.onStart,
        onInputChanged = uiState.value.actions.onInputChanged
    )

    LoadingContainer(
        modifier = Modifier.fillMaxWidth(),
        isLoading = uiState.value.isLoading,
        loadingText = stringResource(R.string.loading)
    ) {
        // The header sits above both branches of the when, so only the area below it switches
        // between the error panel and the form.
        Column(modifier = it) {
            DialogHeader(
                title = title.build(),
                contentDescription = title.contentDescription(),
                showBackButton = true,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )

            when (requestState) {
                is ZenleTorRequestState.Failed -> {
                    // Retry reuses the submission carried by the Failed state and sends the
                    // current text of the mobile and contact name states, so whatever was typed
                    // before the failure is sent again unchanged.
                    GeneralDialogError(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        message = stringResource(R.string.error_message),
                        primaryButtonText = R.string.try_again,
                        secondaryButtonText = R.string.close,
                        onRetry = {
                            requestState.submission.submit(mobileNumberState.text, contactNameState.text)
                        },
                        onDismiss = onCloseClick
                    )
                }

                is ZenleTorRequestState.Ready -> {
                    // The body gets the filtered name, not the raw contactName, so its lock check
                    // compares it against contactNameState.text, which also holds filtered text.
                    // When the confirm field loses focus with an error, error display is switched
                    // on for the first field too.
                    ZenleTorBody(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        mobileNumberState = mobileNumberState,
                        reEnterNumberState = reEnterNumberState,
                        contactNameState = contactNameState,
                        contactName = filteredContactName,
                        showContactName = uiState.value.showContactName,
                        number = number,
                        shouldHideKeyboard = { uiState.value.shouldHideKeyboard },
                        onKeyboardHidden = uiState.value.actions.onKeyboardHidden,
                        onContinueClick = {
                            requestState.submission.submit(mobileNumberState.text, contactNameState.text)
                        },
                        onNumberChanged = uiState.value.actions.onNumberChanged,
                        onContactsClick = onNavigate,
                        readOnly = uiState.value.isReadOnly,
                        onReEnterFocusLost = { mobileNumberState.setShowError(true) }
                    )
                }
            }
        }
    }
}

/**
 * Groups the effects that talk to the actions without drawing anything.
 */
@Composable
private fun ZenleTorSideEffects(
    contactName: String?,
    number: String?,
    closeEvent: () -> Unit?,
    onClose: () -> Unit,
    onStart: () -> Unit,
    onInputChanged: (String?, String?) -> Unit
) {
    // Keyed on both inputs, so it reruns whenever either changes. The action receives number first
    // and contactName second.
    LaunchedEffect(contactName, number) {
        onInputChanged(number, contactName)
    }
    // Keyed on Unit, so onStart runs once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onStart()
    }

    // closeEvent is passed as a getter, so each read returns the value from the current uiState
    // rather than a captured one.
    launchedNonNullWithLifecycle(closeEvent) {
        onClose()
    }
}

@Composable
private fun ZenleTorBody(
    modifier: Modifier,
    mobileNumberState: TextFieldState,
    reEnterNumberState: TextFieldState,
    contactNameState: TextFieldState,
    contactName: String?,
    showContactName: Boolean,
    number: String?,
    shouldHideKeyboard: () -> Boolean,
    onKeyboardHidden: (Boolean) -> Unit,
    onContinueClick: () -> Unit,
    onNumberChanged: () -> Unit,
    onContactsClick: () -> Unit,
    readOnly: Boolean,
    onReEnterFocusLost: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The flag is checked during composition. When it is set, focus is cleared and the flag is
    // reset through onKeyboardHidden(false), so focus is cleared once per request instead of on
    // every recomposition.
    if (shouldHideKeyboard()) {
        LocalFocusManager.current.clearFocus()
        onKeyboardHidden(false)
    }

    Column(modifier = modifier) {
        // Fields stay locked only while both prefilled values still match the inputs
        var isEditable by rememberSaveable {
            mutableStateOf(
                number.isNullOrBlank() || number != mobileNumberState.text ||
                    contactName.isNullOrBlank() || contactName != contactNameState.text
            )
        }
        // Tied to this composable, so a pending contacts navigation is cancelled if the body
        // leaves composition during the delay.
        val coroutineScope = rememberCoroutineScope()

        Text(
            text = stringResource(R.string.enter_mobile_title),
            modifier = Modifier.padding(start = HorizontalPadding, end = HorizontalPadding, bottom = SpacingSmall),
            style = MaterialTheme.typography.h6.copy(color = TitleTextColor)
        )

        EnterMobileNumber(
            state = mobileNumberState,
            onContactsClick = {
                coroutineScope.launch {
                    // The keyboard is hidden and the hide flag raised before the delay, so the
                    // next recomposition clears focus while the keyboard closes.
                    keyboardController?.hide()
                    onKeyboardHidden(true)
                    // Let the keyboard close before leaving the screen
                    delay(300)
                    onContactsClick()
                }
            },
            onValueChange = { oldText, newText ->
                if (oldText != newText) {
                    // onNumberChanged fires only when the text actually differs between the old
                    // and new values.
                    onNumberChanged()
                }
                if (newText != number) {
                    // Any first-field text other than the prefilled number unlocks the other
                    // fields for good. Example: prefilled "123" edited to "1234" sets isEditable,
                    // and editing back to "123" leaves it true.
                    isEditable = true
                }
            },
            readOnly = readOnly
        )

        // enabled follows the lock flag, while readOnly comes separately from the UI state.
        ReEnterMobileNumber(
            enabled = isEditable,
            state = reEnterNumberState,
            showContactName = showContactName,
            onValueChange = { oldText, newText ->
                if (oldText != newText) {
                    onNumberChanged()
                }
            },
            readOnly = readOnly,
            onFocusLost = onReEnterFocusLost
        )

        // Even when this field is hidden, its state still takes part in the error choice and in
        // the Continue button's enabled check below.
        if (showContactName) {
            ContactName(
                state = contactNameState,
                enabled = isEditable
            )
        }

        // Show whichever field has a pending error
        val error = when {
            // Precedence runs mobile, then confirmation, then contact name, so at most one message
            // shows. The mobile and contact branches also need a non-null error; otherwise the
            // check falls through to the next field.
            mobileNumberState.shouldShowError() && mobileNumberState.error != null -> mobileNumberState.error
            reEnterNumberState.shouldShowError() -> reEnterNumberState.error
            contactNameState.shouldShowError() && contactNameState.error != null -> contactNameState.error
            else -> null
        }
        // A null error hides the animated message.
        TalneNorErrorMessage(error?.messageRes)

        // The keyboard is hidden before the submission runs. The button is enabled only when all
        // three field states report valid.
        ZenleTorFooter(
            onClick = {
                keyboardController?.hide()
                onContinueClick()
            },
            enabled = mobileNumberState.isValid && reEnterNumberState.isValid && contactNameState.isValid
        )
    }
}

@Composable
private fun EnterMobileNumber(
    state: TextFieldState,
    onContactsClick: () -> Unit,
    onValueChange: (String, String) -> Unit,
    readOnly: Boolean
) {
    // The row's intrinsic minimum height lets the contacts image fill the field's height, and
    // aspectRatio keeps it square.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(HorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedValidationTextField(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .sizeIn(minWidth = FieldDimensions.minSize),
            state = state,
            label = R.string.mobile_number,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            trailingIcon = {
                if (state.shouldShowError()) {
                    Image(
                        painter = painterResource(R.drawable.ic_error),
                        contentDescription = null
                    )
                }
            },
            onValueChange = { oldText, newText -> onValueChange(oldText, newText) },
            readOnly = readOnly
        )

        // clickable comes before wrapContentSize and size, so the whole clipped, tinted square is
        // the touch target while the icon inside is drawn at FieldDimensions.iconSize.
        Image(
            painter = painterResource(R.drawable.ic_contacts),
            contentDescription = stringResource(R.string.contacts),
            modifier = Modifier
                .padding(start = SpacingTiny, top = SpacingTiny)
                .fillMaxHeight()
                .aspectRatio(1f)
                .sizeIn(minWidth = FieldDimensions.minSize)
                .clip(MaterialTheme.shapes.small)
                .background(IconBackgroundColor)
                .clickable { onContactsClick() }
                .wrapContentSize()
                .size(FieldDimensions.iconSize)
        )
    }
}

@Composable
private fun ReEnterMobileNumber(
    enabled: Boolean,
    state: TextFieldState,
    showContactName: Boolean,
    onValueChange: (String, String) -> Unit,
    readOnly: Boolean,
    onFocusLost: () -> Unit
) {
    // The disabled border and label use the error or primary color at disabled alpha, so a locked
    // confirm field still signals a pending error.
    val disabledColor = when (state.shouldShowError()) {
        true -> MaterialTheme.colors.error.copy(alpha = ContentAlpha.disabled)
        false -> MaterialTheme.colors.primary.copy(alpha = ContentAlpha.disabled)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = SpacingSmall)
    ) {
        OutlinedValidationTextField(
            modifier = Modifier
                .weight(1f)
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused && state.shouldShowError()) {
                        // Losing focus alone does nothing; the callback fires only when the field
                        // also wants to show its error.
                        onFocusLost()
                    }
                },
            state = state,
            enabled = enabled,
            label = R.string.re_enter_mobile,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
                imeAction = if (showContactName) ImeAction.Next else ImeAction.Done
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onSurface,
                cursorColor = MaterialTheme.colors.primary,
                errorCursorColor = MaterialTheme.colors.primary,
                focusedBorderColor = MaterialTheme.colors.primary,
                unfocusedBorderColor = MaterialTheme.colors.primary,
                disabledBorderColor = disabledColor,
                errorBorderColor = MaterialTheme.colors.error,
                focusedLabelColor = MaterialTheme.colors.primary,
                disabledLabelColor = disabledColor
            ),
            trailingIcon = {
                if (state.shouldShowError()) {
                    // The error icon dims to disabled alpha when the field is locked, matching the
                    // disabled border.
                    Icon(
                        painter = painterResource(R.drawable.ic_error_outline),
                        contentDescription = null,
                        tint = if (enabled) {
                            MaterialTheme.colors.error
                        } else {
                            MaterialTheme.colors.error.copy(alpha = ContentAlpha.disabled)
                        }
                    )
                }
            },
            onValueChange = { oldText, newText -> onValueChange(oldText, newText) },
            readOnly = readOnly
        )

        // The spacer copies the contacts image's padding, aspect ratio and minimum width, so this
        // field ends at the same horizontal position as the mobile field above it.
        Spacer(
            modifier = Modifier
                .padding(start = SpacingTiny, top = SpacingTiny)
                .fillMaxHeight()
                .aspectRatio(1f)
                .sizeIn(minWidth = FieldDimensions.minSize)
        )
    }
}

@Composable
private fun ContactName(
    state: TextFieldState,
    enabled: Boolean
) {
    // Unlike the number fields, this field gets no onValueChange callback, so typing here neither
    // calls onNumberChanged nor unlocks the fields.
    OutlinedValidationTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HorizontalPadding),
        state = state,
        enabled = enabled,
        label = R.string.contact_name,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        trailingIcon = {
            if (state.shouldShowError()) {
                Image(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null
                )
            }
        }
    )
    // Hint text shown under the contact field whenever the field itself is shown.
    Text(
        text = stringResource(R.string.contact_name_hint),
        modifier = Modifier.padding(start = SpacingSmall, end = HorizontalPadding, bottom = SpacingMedium),
        style = MaterialTheme.typography.body2.copy(
            color = MaterialTheme.colors.onSurface,
            lineHeight = 18.sp
        )
    )
}

@Composable
private fun TalneNorErrorMessage(errorResId: Int?) {
    // Visibility depends only on whether a resource id is present; expand and fade animate the
    // message in and out.
    AnimatedVisibility(
        visible = errorResId != null,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        ErrorMessageText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = SpacingMedium)
        ) {
            // The content can still be composed during the exit animation after errorResId has
            // turned null, so a generic string is used as a fallback.
            Text(
                text = stringResource(errorResId ?: R.string.error_generic),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    lineHeight = 22.sp
                )
            )
        }
    }
}

@Composable
private fun ZenleTorFooter(
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Full-width primary button whose enabled state and click handling come entirely from
    // ZenleTorBody.
    PrimaryButton(
        text = stringResource(R.string.continue_button),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = HorizontalPadding),
        enabled = enabled,
        onClick = onClick
    )
}
