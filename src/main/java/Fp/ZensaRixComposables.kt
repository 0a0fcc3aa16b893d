/*
 * Builds a Compose screen for editing the name stored against a top-up mobile number.
 * EdiTopUpNumberScreen passes everything to EdiTopUpNumberContent, which reads a loading flag and
 * a lifecycle-aware state stream from CalleRenUiStateHolder. It starts the side effects and then
 * shows one of three layouts: an edit form, an error dialog, or a delete confirmation. The edit
 * form keeps its name input in remembered state and checks it against a character whitelist of 1
 * to 22 characters. The Save button is enabled only when that input is acceptable and differs from
 * the saved value. Initialisation runs again whenever the saved value or the number changes, and
 * navigation up waits on a flag in the holder.
 */
package Fp

import Bp.ContactNameInputState
import dialogs.DialogHeader
import app.ui.error.GeneralDialogErrorDetailed
import app.fetch.spaceOutDigits
import Ft.TextBuilder
import app.topup.edit.CalleRenResource
import app.topup.edit.CalleRenState
import Gp.CalleRenUiStateHolder
import Hi.GeneralDialogError
import Ii.IconDimens
import Ii.MeltaLixOutlinedTextField
import Ii.MeltaLixOutlinedValidationTextField
import Ii.WarningMessageText
import Ii.button
import Ii.loadingContent
import Ii.outlinedButton
import ui.composable.model.ResourceProvider
import Li.TextFieldState
import sideeffect.launchedNonNullWithLifecycle
import Za.DrawableResIds
import Za.StringResIds
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.regex.Pattern
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Shows the number in a disabled field, so it is display-only. A null number is shown as an empty
 * string, both on screen and in the spoken text.
 */
@Composable
private fun DependantMobileNumber(s1: String?) {
    MeltaLixOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing24,
            )
            .semantics {
                // Read the number out with its digits spaced apart
                text = AnnotatedString(spaceOutDigits(s1 ?: ""))
            }
            .testTag("DEPENDANT_MOBILE_NUMBER"),
        value = TextFieldValue(s1 ?: ""),
        enabled = false,
        label = StringResIds.dependant_mobile_number_label,
    )
}

/**
 * Name input that shows a check icon only while textFieldState reports valid. The icon has a null
 * description and cleared semantics, so screen readers skip it. The change callback does nothing,
 * so edits are handled only through textFieldState.
 */
@Composable
private fun DependantMobileName(textFieldState: TextFieldState) {
    MeltaLixOutlinedValidationTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing24,
            )
            .testTag("DEPENDANT_NAME"),
        textFieldState = textFieldState,
        label = StringResIds.dependant_name_label,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        trailingIcon = {
            if (textFieldState.isValid()) {
                Image(
                    painter = painterResource(DrawableResIds.ic_valid),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(IconDimens.iconSize)
                            .clearAndSetSemantics { },
                )
            }
        },
        onTextChange = { _, _ -> },
    )
}

/**
 * The warning expands and fades in when a message resource is present, and collapses when it is
 * null. The content stays composed during the exit animation while messageRes is already null. The
 * fallback resource in the Text keeps stringResource from receiving a null id in that window.
 */
@Composable
private fun DependantErrorMessage(
    @StringRes messageRes: Int?,
) {
    AnimatedVisibility(
        visible = messageRes != null,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        WarningMessageText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ThemeSpacing.spacing16,
                        end = ThemeSpacing.spacing16,
                        bottom = ThemeSpacing.spacing8,
                    )
                    .testTag("DEPENDANT_ERROR_MESSAGE"),
            content = {
                Text(
                    text = stringResource(messageRes ?: StringResIds.dependantsErrorMobile),
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.error,
                            lineHeight = 22.sp,
                        ),
                )
            },
        )
    }
}

@Composable
private fun DependantHeader() {
    Text(
        modifier =
            Modifier.padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing24,
            ),
        text =
            stringResource(StringResIds.activation_mobile_header),
        style = MaterialTheme.typography.titleMedium.copy(
            color = ColorPalette.headerText,
        ),
    )
}

/**
 * Public entry point that passes every argument unchanged to EdiTopUpNumberContent.
 */
@Composable
fun EdiTopUpNumberScreen(
    title: TextBuilder,
    uiState: State<CalleRenUiStateHolder>,
    valueToSave: String?,
    mobileNumber: String?,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    EdiTopUpNumberContent(
        title = title,
        uiState = uiState,
        valueToSave = valueToSave,
        mobileNumber = mobileNumber,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
    )
}

@Composable
fun EdiTopUpNumberContent(
    title: TextBuilder,
    uiState: State<CalleRenUiStateHolder>,
    valueToSave: String?,
    mobileNumber: String?,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) {

    // Reads the holder's current loading flag on each recomposition, so a change to it redraws the
    // loading wrapper.
    val isLoading = uiState.value.isLoading.value
    // Collects the state stream only while the lifecycle is at least started. The when below
    // switches on the latest emitted subtype.
    val calleRenState = uiState.value.calleRenUiState.collectAsStateWithLifecycle().value
    val initZensaRixInfo = uiState.value.events.initZensaRixInfo

    // shouldNavigateUp is wrapped in a lambda so that it reads the holder's current flag when
    // invoked. navigateUp runs the host's back callback first and only then notifies the holder's
    // events.
    ZensaRixSideEffects(
        valueToSave = valueToSave,
        mobileNumber = mobileNumber,
        shouldNavigateUp = { uiState.value.shouldNavigateUp },
        navigateUp = {
            onBackClick()
            uiState.value.events.onNavigateUp()
        },
        initZensaRixInfo = initZensaRixInfo,
    )

    loadingContent(
        modifier = Modifier.fillMaxWidth(),
        isLoading = isLoading,
    ) { modifier ->

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header's enabled flag comes from the current state. Its back arrow cancels the
            // confirmation while one is showing instead of leaving the screen.
            DialogHeader(
                title = title.title(),
                subtitle = title.subtitle(),
                enabled = calleRenState.isActionEnabled,
                onBackClick = {
                    if (calleRenState is CalleRenState.ShowConfirmDeleteState) {
                        calleRenState.actions.onCancelClick()
                    } else {
                        onBackClick()
                    }
                },
                onCloseClick = onCloseClick,
            )
            // The when covers each CalleRenState subtype shown. A new subtype needs its own
            // branch here.
            when (calleRenState) {
                is CalleRenState.DefaultState -> {
                    // Scrolls so that the form, header and buttons stay reachable when the
                    // keyboard or a small screen limits the height.
                    ZensaRixDefault(
                        modifier =
                            Modifier
                                .verticalScroll(rememberScrollState()),
                        valueToSave = valueToSave,
                        mobileNumber = mobileNumber,
                        onSaveCloseClick = calleRenState.actions.onSaveCloseClick,
                        onDeleteClick = calleRenState.actions.onDeleteClick,
                    )
                }
                is CalleRenState.ErrorState -> {
                    // The primary action retries through the state's callback, while dismissing
                    // leaves the screen through onBackClick.
                    GeneralDialogError(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState()),
                        title = stringResource(StringResIds.pp_error_out_of_service),
                        primaryLabel = StringResIds.ctn_error_ok_btn,
                        secondaryLabel = StringResIds.ctn_error_cancel_btn,
                        onClick = calleRenState.actions.onRetryClick,
                        onDismiss = onBackClick,
                    )
                }
                is CalleRenState.ShowConfirmDeleteState -> {
                    // Makes the system back gesture cancel the confirmation, the same way the
                    // header back arrow does.
                    BackHandler(onBack = calleRenState.actions.onCancelClick)
                    // The title is a format string filled with the state's numberInfo.
                    GeneralDialogErrorDetailed(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                                .padding(
                                    start = ThemeSpacing.spacing16,
                                    end = ThemeSpacing.spacing16,
                                    bottom = ThemeSpacing.spacing8,
                                ),
                        title =
                            stringResource(
                                StringResIds.delete_number_confirm_title,
                                calleRenState.numberInfo
                            ),
                        message = stringResource(StringResIds.delete_number_confirm_message),
                        onDismiss = calleRenState.actions.onConfirmClick,
                    )
                }
            }
        }
    }
}

/**
 * Holds the name being edited and decides whether Save can be pressed.
 */
@Composable
fun ZensaRixDefault(
    modifier: Modifier,
    valueToSave: String?,
    mobileNumber: String?,
    onSaveCloseClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
) {
    // remember is not keyed, so the input state is created once and later changes to valueToSave
    // do not reset what the user typed. take(22) fits the initial text to the 22-character limit;
    // a 25-character saved name starts as its first 22 characters.
    val mobileName by
        remember {
            mutableStateOf(
                ContactNameInputState(
                    valueToSave?.take(22).orEmpty(),
                    { isNumberValid(it) },
                    { getMobileNameValidation(it) },
                ),
            )
        }

    Column(modifier = modifier) {
        ZensaRixBody(
            mobileNumber = mobileNumber,
            mobileName = mobileName,
        )
        // An unchanged name keeps Save disabled even when it is valid. For example, a saved value
        // of "Home" with the text still "Home" gives false.
        ZensaRixFooter(
            enabled =
                mobileName.isEnabled() &&
                    mobileName.value != valueToSave,
            onSave = { onSaveCloseClick(mobileName.value) },
            onDelete = onDeleteClick,
        )
    }
}

/**
 * Returns null when the name passes and CalleRenResource.InvalidName otherwise, using the same
 * test as isNumberValid. "Anna" passes; "   " matches the class because whitespace is allowed, but
 * fails isBlank. An empty string fails the {1,22} count, and so does a 23-character string.
 */
private fun getMobileNameValidation(mobileName: String): ResourceProvider? {
    if (Pattern.matches(
            "[a-zA-Z\u0391-\u03A9\u03B1-\u03C9\u03B0\u0390\u03CA\u03CB\u03AA\u03AB\u03AC\u03AD\u03AE\u03AF\u03CC\u03CD\u03CE\u0386\u0388\u038C\u038A\u038E\u038F0-9\\\\\\/\\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20AC&quot;%&amp;!\\s]{1,22}",
            mobileName,
        ) && !mobileName.isBlank()
    ) {
        return null
    }
    return CalleRenResource.InvalidName
}

/**
 * Boolean form of the check in getMobileNameValidation, with the same pattern and blank test.
 * ContactNameInputState receives it as its predicate.
 */
private fun isNumberValid(mobileName: String) =
    Pattern.matches(
        "[a-zA-Z\u0391-\u03A9\u03B1-\u03C9\u03B0\u0390\u03CA\u03CB\u03AA\u03AB\u03AC\u03AD\u03AE\u03AF\u03CC\u03CD\u03CE\u0386\u0388\u038C\u038A\u038E\u038F0-9\\\\\\/\\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20AC&quot;%&amp;!\\s]{1,22}",
        mobileName,
    ) && !mobileName.isBlank()

/**
 * Stacks the header, the fixed number, the name input and its warning. The warning's text comes
 * from the input's current error, if any.
 */
@Composable
private fun ZensaRixBody(
    mobileNumber: String?,
    mobileName: TextFieldState,
) {
    DependantHeader()
    DependantMobileNumber(mobileNumber)
    DependantMobileName(textFieldState = mobileName)
    DependantErrorMessage(
        messageRes = mobileName.error?.message(),
    )
}

/**
 * Both buttons hide the soft keyboard and clear focus before calling back. This means no field
 * keeps focus or the keyboard when the screen changes state. The keyboard controller may be null,
 * so hide is a safe call.
 */
@Composable
private fun ZensaRixFooter(
    enabled: Boolean,
    onSave: () -> Unit,
    onDelete: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    button(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacingLarge,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing16,
                )
                .testTag("SAVE_AND_CLOSE"),
        enabled = enabled,
        text = stringResource(StringResIds.ctn_save_close_btn),
        onClick =
            {
                keyboardController?.hide()
                focusManager.clearFocus()
                onSave()
            },
    )
    // Delete does not depend on enabled, so it is always pressable from the edit form.
    outlinedButton(
        modifier =
            Modifier
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing8,
                )
                .testTag("DELETE"),
        text = stringResource(StringResIds.delete_number),
        onClick =
            {
                keyboardController?.hide()
                focusManager.clearFocus()
                onDelete()
            },
    )
}

/**
 * Connects the screen to the holder's initialisation and navigation events.
 */
@Composable
fun ZensaRixSideEffects(
    valueToSave: String?,
    mobileNumber: String?,
    shouldNavigateUp: () -> Unit?,
    navigateUp: () -> Unit,
    initZensaRixInfo: (String?, String?) -> Unit,
) {
    // Keyed on both values, so initialisation runs once on entry and again whenever either of them
    // changes.
    LaunchedEffect(valueToSave, mobileNumber) {
        // The arguments are passed as number first and then value, which is the reverse of this
        // function's parameter order.
        initZensaRixInfo.invoke(mobileNumber, valueToSave)
    }
    // navigateUp is triggered through the helper on the shouldNavigateUp lambda, not called
    // directly during composition.
    shouldNavigateUp.launchedNonNullWithLifecycle {
        navigateUp()
    }
}
