/*
 * Renders a panel where the user types a six-digit PIN and then submits it through activateBill.
 * ActivateAlriTiaScreen reads the view model's LiveData status and loading flag. It hands them to
 * ActivateAlriTiaContent together with the view model's otpInput field state and its action
 * methods. That content stacks a header, the texts of ActivateAlriTiaBody, a PIN entry whose
 * digits EnterPinTextField draws in six boxes, and a footer. Typing writes straight into otpInput,
 * so the view model already holds the PIN when activateBill runs.
 */
package vh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import Za.StringResIds
import app.ui.buttons.loadingContent
import app.ui.theme.ThemeSpacing.spacing12
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing20
import app.ui.theme.ThemeSpacing.spacing24
import app.ui.theme.ThemeSpacing.spacing4
import app.ui.theme.ThemeSpacing.spacing8
import auth.otp.MaxLengthTextValidator
import dialogs.DialogHeader as billDetailsHeader
import footer.billDialogFooter
import alritia.pin.status.AlriTiaPinUiStatus
import modifiers.horizontalPadding
import meltalix.ui.pin.PinContent
import meltalix.ui.pin.showPinErrorCode as PinErrorCode
import meltalix.ui.pin.showPinItem as PinItem
import net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaViewModel
import net.landevan.meltalix.ui.composable.noRippleClickable

/**
 * Three stacked string-resource texts; the top paddings set the gaps between them, and the fixed
 * lineHeight sets the body's line spacing.
 */
@Composable
private fun ActivateAlriTiaBody() {
    Text(
        text = stringResource(StringResIds.ACTIVATE_TITLE),
        style = MaterialTheme.typography.titleLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
        ),
        modifier = Modifier.padding(
            top = spacing12,
        )
    )
    Text(
        text = stringResource(StringResIds.ACTIVATE_BODY),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
            lineHeight = 20.sp,
        ),
        modifier = Modifier
            .padding(
                top = spacing24,
            )
    )
    Text(
        text = stringResource(StringResIds.ACTIVATE_NOTE),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
        ),
        modifier = Modifier.padding(
            top = spacing16,
        )
    )
}

/**
 * Holds no state of its own: status, text and actions all arrive as parameters. The enabled
 * parameter carries the loading flag and is passed to loadingContent as isLoading, not used to
 * enable the controls.
 */
@Composable
private fun ActivateAlriTiaContent(
    otpInput: TextFieldState,
    pinStatus: AlriTiaPinUiStatus,
    enabled: Boolean,
    onCloseClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit
) {
    loadingContent(
        isLoading = enabled,
        modifier = Modifier.fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(topStart = spacing8, topEnd = spacing8)
            )
    ) {
        // Builds on the modifier given by loadingContent, so whatever that wrapper applied is
        // kept; verticalScroll lets the content scroll when it is taller than the space it gets.
        Column(
            modifier = it
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(topStart = spacing8, topEnd = spacing8)
                )
                .padding(start = spacing16, end = spacing16, bottom = spacing20)
                .noRippleClickable(enabled = true)
        ) {
            billDetailsHeader(
                title = stringResource(StringResIds.ENTER_PIN),
                modifier = Modifier.horizontalPadding(spacing16),
                onCloseClick = onCloseClick
            )
            ActivateAlriTiaBody()
            // Input is bounded twice, by maxLength and by MaxLengthTextValidator. The body lambda
            // receives the current text, for example "123", and renders it through
            // EnterPinTextField.
            PinContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacing16, bottom = spacing24),
                textFieldState = otpInput,
                keyboardType = KeyboardType.Number,
                maxLength = 6,
                inputTransformation = MaxLengthTextValidator(),
                body = { verificationPin ->
                    EnterPinTextField(verificationPin, pinStatus)
                },
            )
            // Submit is enabled only at exactly six characters, so with "12345" typed it stays
            // disabled; cancel is routed to onBackClick.
            billDialogFooter(
                submitButton = StringResIds.SUBMIT,
                cancelButton = StringResIds.CANCEL,
                enabled = otpInput.text.length == 6,
                onSubmitClick = onSubmitClick,
                onBackClick = onBackClick,
            )
        }
    }
}

@Composable
internal fun ActivateAlriTiaScreen(
    viewModel: ActivateAlriTiaViewModel
) {
    // Idle and false are the values used until each LiveData first emits.
    val uiState by viewModel.uiState.observeAsState(AlriTiaPinUiStatus.Idle)
    val loading by viewModel.loading.observeAsState(false)

    // Close and back both call fireTrigger, so the two exits behave the same.
    ActivateAlriTiaContent(
        otpInput = viewModel.otpInput,
        pinStatus = uiState,
        enabled = loading,
        onCloseClick = viewModel::fireTrigger,
        onSubmitClick = viewModel::activateBill,
        onBackClick = viewModel::fireTrigger
    )
}

/**
 * Draws six boxes for the PIN. For verificationPin "123", boxes 0 to 2 show 1, 2 and 3, box 3 is
 * selected as the next slot, and boxes 4 and 5 get null. Once six characters are typed, no box is
 * selected, because index never reaches 6.
 */
@Composable
private fun EnterPinTextField(
    verificationPin: String,
    pinStatus: AlriTiaPinUiStatus
) {
    // clearAndSetSemantics with an empty block drops the boxes' own semantics, so accessibility
    // services do not read the single digits.
    Row(
        modifier = Modifier
            .clearAndSetSemantics { },
    ) {
        (0 until 6).forEach { index ->
            PinItem(
                modifier = Modifier
                    .padding(spacing4)
                    .weight(1f),
                character = verificationPin.getOrNull(index),
                selected = index == verificationPin.length,
                enabled = pinStatus != AlriTiaPinUiStatus.Idle
            )
        }
    }
    // The lambda shows the error code only while the status is not Idle, which is the same test
    // that enables the boxes above.
    PinErrorCode(
        errorCode = pinStatus.code,
        showVerificationErrorCode = {
        pinStatus != AlriTiaPinUiStatus.Idle
    })
}
