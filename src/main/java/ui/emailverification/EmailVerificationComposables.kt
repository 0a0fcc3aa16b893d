/*
 * Draws the e-mail verification screen from an EmailVerificationUiState held in a Compose State,
 * and routes its one-shot events to navigation callbacks. EmailVerificationScreen only forwards to
 * EmailVerificationContent. That content first registers the event observers in SetupSideEffects
 * and then lays out a scrolling column: header, explanatory text, a six-digit code entry, a resend
 * link, and verify and close buttons. Each value is read through uiState.value during composition,
 * so a new state object redraws the screen, and clicks go straight to the lambdas in the state's
 * actions. Closing can start from the header, from the close button or from a close event emitted
 * by the state.
 */
package ui.emailverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import components.ComponentDefaults
import components.ContentContainer
import components.LinkButton
import components.PrimaryButton
import components.SecondaryButton
import effects.ObserveEvents
import header.ScreenHeader
import modifiers.symmetricPadding
import pininput.PinInputField
import pininput.UnderlineIndicator
import pininput.VerificationDigit
import resources.R
import email.verification.EmailVerificationUiState
import theme.AppShapes
import Za.Dimens
import auth.otp.MaxLengthTextValidator
import validation.UnderlineColor

/**
 * Public entry point that passes its arguments on unchanged, so the caller owns both the state and
 * the navigation callbacks.
 */
@Composable
fun EmailVerificationScreen(
    uiState: State<EmailVerificationUiState>,
    onCloseClick: () -> Unit,
    onEmailVerificationSuccess: () -> Unit,
) {
    EmailVerificationContent(
        uiState,
        onCloseClick,
        onEmailVerificationSuccess,
    )
}

@Composable
private fun EmailVerificationContent(
    uiState: State<EmailVerificationUiState>,
    onCloseClick: () -> Unit,
    onEmailVerificationSuccess: () -> Unit,
) {
    // Called before the layout, so the close and success events are observed for as long as this
    // content stays in composition.
    SetupSideEffects(uiState, onCloseClick, onEmailVerificationSuccess)
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.n, AppShapes.screen),
    ) {
        // isLoading is read from the current state on every recomposition. The content lambda gets
        // a modifier from the container, and the inner column extends it with scrolling and
        // padding.
        ContentContainer(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.n, AppShapes.screen),
            isLoading = uiState.value.isLoading,
            title = stringResource(R.string.email_verification_title),
        ) { contentModifier ->
            Column(
                modifier = contentModifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        bottom = Dimens.screenBottomPadding,
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                    ),
            ) {
                ScreenHeader(
                    modifier = Modifier.symmetricPadding(horizontal = Dimens.contentPadding),
                    title = stringResource(R.string.email_verification_header),
                    closeButtonClick = onCloseClick,
                )
                Text(
                    modifier = Modifier
                        .padding(
                            bottom = Dimens.contentPadding,
                            end = Dimens.itemSpacing,
                        ),
                    text = stringResource(R.string.email_verification_description),
                    style = MaterialTheme.typography.g.copy(color = MaterialTheme.colorScheme.e),
                )
                // The e-mail address is shown emphasised between the two parts of the message.
                val codeSentText = buildAnnotatedString {
                    // The three parts are joined with line breaks, so the address always sits on
                    // its own line: prefix, address and suffix end up on three lines.
                    append(stringResource(R.string.email_verification_code_sent_prefix))
                    append("\n")
                    withStyle(
                        SpanStyle(
                            fontFamily = MaterialTheme.typography.a.fontFamily,
                            fontWeight = FontWeight.a,
                            fontSize = MaterialTheme.typography.a.l,
                            color = MaterialTheme.colorScheme.e,
                        ),
                    ) {
                        // Only the address gets this span style. The prefix and suffix keep the
                        // style given to the Text below.
                        append(uiState.value.email)
                    }
                    append("\n")
                    append(stringResource(R.string.email_verification_code_sent_suffix))
                }
                // The line height is fixed at 20.sp here and does not come from the theme style.
                Text(
                    text = codeSentText,
                    modifier = Modifier
                        .padding(end = Dimens.itemSpacing),
                    style = MaterialTheme.typography.a.copy(
                        color = MaterialTheme.colorScheme.e,
                        lineHeight = 20.sp,
                    ),
                )
                Spacer(
                    modifier = Modifier
                        .height(Dimens.sectionSpacing),
                )
                Text(
                    text = stringResource(R.string.email_verification_enter_code),
                    modifier = Modifier
                        .padding(
                            bottom = Dimens.contentPadding,
                            end = Dimens.itemSpacing,
                        ),
                    style = MaterialTheme.typography.a.copy(color = MaterialTheme.colorScheme.e),
                )
                // pinLength 6 must match the six cells drawn by VerificationCode. The field passes
                // its current pin to the trailing lambda, which renders the cells, and codeState
                // sets the underline colour.
                PinInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.g)
                        .padding(bottom = Dimens.itemSpacing),
                    pin = uiState.value.pin,
                    pinLength = 6,
                    maxLengthTextValidator = MaxLengthTextValidator(),
                ) { pin ->
                    VerificationCode(
                        pin = pin,
                        underlineColor = uiState.value.codeState,
                    )
                }
                // Enablement, label and handler all come from the state, so the link changes only
                // when a new state arrives. If contentDescription() returns null, the visible text
                // is used as the description.
                LinkButton(
                    modifier = Modifier
                        .sizeIn(
                            minHeight = ComponentDefaults.minTouchTarget,
                            minWidth = ComponentDefaults.minTouchTarget,
                        )
                        .padding(bottom = Dimens.linkBottomPadding)
                        .align(Alignment.g),
                    enabled = uiState.value.isResendEnabled,
                    text = uiState.value.resendText.text(),
                    contentDescription = uiState.value.resendText.contentDescription()
                        ?: uiState.value.resendText.text(),
                    onClick = uiState.value.actions.onResendClick,
                )
                // Whether verify can be pressed depends only on isVerifyEnabled. The button itself
                // does not look at the pin.
                PrimaryButton(
                    title = stringResource(R.string.email_verification_verify),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = Dimens.contentPadding,
                            end = Dimens.itemSpacing,
                        ),
                    enabled = uiState.value.isVerifyEnabled,
                    onClick = uiState.value.actions.onVerifyClick,
                )
                // Uses the same onCloseClick as the header, so both close paths bypass the state's
                // actions.
                SecondaryButton(
                    title = stringResource(R.string.email_verification_close),
                    onClick = onCloseClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = Dimens.screenBottomPadding,
                            end = Dimens.itemSpacing,
                        ),
                )
            }
        }
    }
}

@Composable
private fun SetupSideEffects(
    uiState: State<EmailVerificationUiState>,
    onCloseClick: () -> Unit,
    onEmailVerificationSuccess: () -> Unit,
) {
    // Each observer first runs the navigation callback and then reports the event as handled
    // through the state's actions. The events lambdas read uiState.value when they are called, so
    // they get the latest state rather than the one from the first composition.
    ObserveEvents(
        events = { uiState.value.closeEvents },
        onEvent = {
            onCloseClick()
            uiState.value.actions.onCloseEventHandled()
        },
    )
    // Same order as the close events: onEmailVerificationSuccess runs before
    // onVerificationSuccessHandled.
    ObserveEvents(
        events = { uiState.value.verificationSuccessEvents },
        onEvent = { navigationUiItem ->
            onEmailVerificationSuccess()
            uiState.value.actions.onVerificationSuccessHandled()
        },
    )
}

/**
 * Draws six cells from the typed pin. Cell i shows pin[i], or nothing once i is past the end,
 * because getOrNull returns null there. The underline marker goes on the cell at index pin.length,
 * which is the next one to fill: with pin "123" that is cell 3, and with six digits no cell gets
 * it. Any state other than UnderlineColor.None enables the cell underlines and shows the
 * indicator, coloured by that state's colorRes.
 */
@Composable
private fun VerificationCode(
    pin: String,
    underlineColor: UnderlineColor,
) {
    // The digit cells are display only and hidden from accessibility services.
    Row(
        modifier = Modifier
            .clearAndSetSemantics {},
        horizontalArrangement = Arrangement.g,
    ) {
        (0 until 6).forEach { i ->
            VerificationDigit(
                modifier = Modifier
                    .padding(Dimens.digitPadding)
                    .weight(1f),
                showUnderline = i == pin.length,
                digit = pin.getOrNull(i),
                underlineEnabled = underlineColor != UnderlineColor.None,
            )
        }
    }
    // Emitted after the row, outside its cleared semantics. show is passed as a lambda, so the
    // check runs whenever the indicator evaluates it.
    UnderlineIndicator(
        show = { underlineColor != UnderlineColor.None },
        colorRes = underlineColor.colorRes,
    )
}
