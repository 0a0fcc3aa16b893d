/*
 * Renders the add-mobile-number dialog body: a header with a close action, a description, a
 * phone-number field, an animated error card and a continue button. The public screen forwards its
 * arguments unchanged to the private content composable. That composable keeps one remembered
 * input state that holds the number and both validators. Edits reach the caller through
 * updateMsisdn, and continue hands the state's number to proceedToOTP. Whether an error is shown
 * depends on both the state's own flag and the showErrors argument.
 */
package addmobile.otp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import app.R
import components.Button
import components.ComponentDimens
import components.ErrorMessageCard
import components.InputTextField
import dialogs.DialogHeader
import addproduct.AddMobileNumberInputState
import modifiers.symmetricPadding
import app.ui.theme.ThemeSpacing
import ui.composable.model.ResourceProvider

/**
 * All callbacks belong to the caller; this composable only reads them and invokes them on user
 * actions.
 */
@Composable
private fun AddProductDefaultContent(
    onCloseClick: () -> Unit,
    proceedToOTP: (String) -> Unit,
    msisdn: String,
    updateMsisdn: (String) -> Unit,
    errorValidator: (String) -> Boolean,
    errorValidation: (String) -> ResourceProvider?,
    showErrors: Boolean,
    enabled: Boolean
) {
    val focusManager = LocalFocusManager.current
    // remember has no keys, so the state is built once per time this enters composition; later
    // changes to msisdn, showErrors or the validator lambdas do not rebuild it.
    val addMobileNumberInputState: AddMobileNumberInputState = remember {
        // Errors show right away when requested or when a number is already filled in
        AddMobileNumberInputState(
            msisdn = msisdn,
            showError = showErrors || msisdn.isNotEmpty(),
            errorValidator = errorValidator,
            errorValidation = errorValidation
        )
    }
    Column(
        Modifier.fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing32
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DialogHeader(
            title = stringResource(R.string.add_product_title),
            onCloseClick = onCloseClick,
            modifier = Modifier.symmetricPadding(ThemeSpacing.spacing16)
        )
        Text(
            text = stringResource(R.string.add_product_description),
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
        )
        // The Phone keyboard type only picks the on-screen keyboard; the field itself does not
        // filter non-digit input here.
        InputTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ThemeSpacing.spacing16),
            textFieldState = addMobileNumberInputState,
            labelResourceId = R.string.mobile_number_label,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Default
            ),
            leadingIcon = {
                if (addMobileNumberInputState.showError()) {
                    // The icon is decorative: a null description plus clearAndSetSemantics keeps
                    // it out of the accessibility tree, and the error itself is read from the card
                    // text below.
                    Image(
                        painter = painterResource(R.drawable.ic_error),
                        contentDescription = null,
                        modifier = Modifier
                            .size(ComponentDimens.iconSize)
                            .clearAndSetSemantics { },
                    )
                }
            },
            onValueChange = { _: String, _: String ->
                updateMsisdn(addMobileNumberInputState.msisdn())
            },
            focusManager = focusManager,
        )
        // Visibility reads showErrors live while the state's flag was seeded once, so a later
        // showErrors of true can still reveal the card. A message is also required: with
        // showError() false, showErrors false and a non-null errorResource(), the card stays
        // hidden, and with both flags true but a null errorResource() it stays hidden too.
        AnimatedVisibility(
            visible = (addMobileNumberInputState.showError() ||
                showErrors) && addMobileNumberInputState.errorResource() != null,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
            content = {
                ErrorMessageCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                        .padding(bottom = ThemeSpacing.spacing16),
                    content = {
                        Text(
                            text = stringResource(
                                id = addMobileNumberInputState.errorResource()?.resId()
                                    ?: R.string.generic_error
                            ),
                            modifier = Modifier.padding(horizontal = ThemeSpacing.spacing24),
                            style = MaterialTheme.typography.body2.copy(
                                color = MaterialTheme.colors.onSurface,
                                lineHeight = 22.sp
                            )
                        )
                    }
                )
            }
        )
        // The enabled flag comes only from the caller; this button does not check the number's
        // validity itself.
        Button(
            label = stringResource(R.string.continue_button),
            secondary = stringResource(R.string.continue_button_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.spacing16),
            enabled = enabled,
            onClick = {
                proceedToOTP(addMobileNumberInputState.msisdn())
                focusManager.clearFocus()
            }
        )
    }
}

/**
 * Public entry point; unlike the private content it defaults showErrors to false and enabled to
 * true.
 */
@Composable
fun AddProductDefaultScreen(
    onCloseClick: () -> Unit,
    proceedToOTP: (String) -> Unit,
    msisdn: String,
    updateMsisdn: (String) -> Unit,
    errorValidator: (String) -> Boolean,
    errorValidation: (String) -> ResourceProvider?,
    showErrors: Boolean = false,
    enabled: Boolean = true
) {
    AddProductDefaultContent(
        onCloseClick = onCloseClick,
        proceedToOTP = proceedToOTP,
        msisdn = msisdn,
        updateMsisdn = updateMsisdn,
        errorValidator = errorValidator,
        errorValidation = errorValidation,
        showErrors = showErrors,
        enabled = enabled
    )
}
