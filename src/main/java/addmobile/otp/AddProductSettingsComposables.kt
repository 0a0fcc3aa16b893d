/*
 * Renders the add-mobile-number settings flow as one scrollable sheet whose content is picked by
 * the current AddProductUiState. AddProductSettingsScreen collects the view model's flows into
 * Compose state, derives the error and validity flags, and hands plain values plus view-model
 * method references to AddProductSettingsContent. The content function only draws. User actions
 * travel back through those callbacks, and the view model answers by emitting a new state, which
 * recomposes the sheet with another branch. loadingContent wraps every branch, so the loading flag
 * and loading text apply whichever screen is current.
 */
package addmobile.otp

import app.model.ContactState
import dialogs.DialogButton
import dialogs.DialogHeader
import dialog.ResultDialog
import dialogs.ResultDialogWithButtons
import app.ui.error.GeneralDialogErrorDetailed
import formatting.spaceOutDigitsDefault
import loading.loadingContent
import net.landevan.meltalix.ui.composable.model.ErrorState
import ui.composable.model.LoadingUiItem
import net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsViewModel
import otp.result.OtpChannel
import otp.result.OtpReason
import Za.Dimens
import Za.StringResIds
import addproducts.model.AddProductUiState
import util.model.TextBuilder
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

/**
 * Every value shown arrives as a parameter and every action leaves through a lambda, so this can
 * run without the view model. msisdn is the number currently typed. The OTP and success branches
 * also read the number stored inside their state object, and the two can differ.
 */
@Composable
fun AddProductSettingsContent(
    isLoading: LoadingUiItem,
    state: AddProductUiState,
    onCloseClick: () -> Unit,
    proceedToOtp: (String) -> Unit,
    backToDefault: () -> Unit,
    msisdn: String,
    updateMsisdn: (String) -> Unit,
    errorValidator: (String) -> Boolean,
    errorValidation: (String) -> ErrorState?,
    isError: Boolean,
    isValid: Boolean,
    onSuccessVerify: (String) -> Unit
) {
    // loadingContent gets the background with only the top corners rounded and passes a modifier
    // into the content lambda; the scrolling Box builds on that passed modifier, not the outer
    // one. isLoading.textRes is resolved on every composition, so it must name a valid string even
    // while nothing is loading.
    loadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(
                    topStart = ThemeSpacing.cornerRadius,
                    topEnd = ThemeSpacing.cornerRadius
                )
            ),
        isLoading = isLoading.isLoading,
        loadingText = stringResource(isLoading.textRes)
    ) { modifier ->
        Box(
            modifier = modifier.verticalScroll(rememberScrollState())
        ) {
            // Object states are matched by equality and data-carrying states with is, which
            // smart-casts state so a branch can read fields such as uuid, paidType or
            // onRetryClick.
            when (state) {
                AddProductUiState.AddProductDefault -> {
                    // The entry form reports each edit through updateMsisdn and passes a String to
                    // proceedToOtp when it moves on. isError and isValid are computed by the
                    // caller, not here.
                    addProductDefaultScreen(
                        closeJourney = onCloseClick,
                        onState = proceedToOtp,
                        currentMsisdn = msisdn,
                        onValueChange = updateMsisdn,
                        onError = errorValidator,
                        validateResult = errorValidation,
                        isError = isError,
                        isValid = isValid
                    )
                }

                is AddProductUiState.AddProductOtp -> {
                    // The uuid and expiration come from the OTP state, tying verification to the
                    // request created earlier. Reason and channel are fixed to adding a mobile
                    // over SMS. The description with the number is spaced by spaceOutDigitsDefault
                    // as one whole formatted sentence. Back returns to the default form, and a
                    // verified code goes to onSuccessVerify.
                    AddMobileNumberOtpScreen(
                        title = stringResource(StringResIds.otpTitle),
                        description = stringResource(StringResIds.otpDescription),
                        otpDescription = buildAnnotatedString {
                            // Builds a plain prefix followed by the typed number in bold primary
                            // colour, so only the number stands out.
                            append(stringResource(StringResIds.otpDescriptionPrefix))
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(msisdn)
                            }
                        },
                        otpTextfieldDescription = stringResource(
                            StringResIds.otpTextfieldDescription,
                            msisdn
                        ).spaceOutDigitsDefault(),
                        showBackButton = true,
                        showCloseButton = true,
                        msisdnStored = state.msisdn,
                        uuid = state.uuid,
                        expiry = state.expiration,
                        helperText = stringResource(StringResIds.otpHelperText),
                        reason = OtpReason.AddMobileReason,
                        channel = OtpChannel.SmsChannel,
                        onVerified = onSuccessVerify,
                        onBackClicked = backToDefault,
                        onCloseClick = onCloseClick
                    )
                }

                is AddProductUiState.AddProductSuccess -> {
                    // Places a header with its own close action above the result dialog, starting
                    // at the top and centred horizontally.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        DialogHeader(
                            title = stringResource(StringResIds.successHeaderTitle),
                            onCloseClick = onCloseClick
                        )
                        // The buttons are collected in a list and spread with * into the vararg,
                        // so the count varies. When paidType is Loaded there are two, the
                        // identification link then close. Otherwise only close is passed.
                        ResultDialogWithButtons(
                            title = stringResource(
                                StringResIds.successHeading,
                                state.msisdn
                            ),
                            subtitle = stringResource(
                                StringResIds.successHeading,
                                state.msisdn
                            ).spaceOutDigitsDefault(),
                            description = state.getDescription(),
                            buttons = *buildList<DialogButton> {
                                // The identification text button is added only when paidType
                                // equals ContactState.Loaded. Any other value skips it.
                                if (state.paidType == ContactState.Loaded) {
                                    // The button uses highlightRes alongside the main text, runs
                                    // the state's own onPrepaidIdentificationClick, and is centred
                                    // with 16 spacing below it, separating it from the filled
                                    // button that follows.
                                    add(
                                        DialogButton.TextButton(
                                            textBuilder = TextBuilder.ResourceText(
                                                res = StringResIds.prepaidIdentificationButton,
                                                highlightRes = StringResIds.prepaidIdentificationHighlight
                                            ),
                                            onClick = state.onPrepaidIdentificationClick,
                                            fontSize = Dimens.textButtonFontSize,
                                            textStyle = {
                                                MaterialTheme.typography.bodyMedium.copy(
                                                    fontSize = 14.sp,
                                                    textAlign = TextAlign.Center
                                                )
                                            },
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .wrapContentWidth(Alignment.CenterHorizontally)
                                                .padding(bottom = ThemeSpacing.spacing16)
                                        )
                                    )
                                }
                                // The close button is added last in every case, so it always sits
                                // below the optional identification link.
                                add(
                                    DialogButton.FilledButton(
                                        text = TextBuilder.ResourceText(res = StringResIds.successCloseButton),
                                        onClick = onCloseClick
                                    )
                                )
                            }.toTypedArray()
                        )
                    }
                }

                // Both already-added branches share heading, body, button and spacing. They differ
                // only in the single keyValues line saying which account holds the number. The
                // button and a dismissal both run onCloseClick.
                AddProductUiState.AlreadyAddedByThisAccount -> {
                    ResultDialog(
                        spacing = Dimens.resultDialogSpacing,
                        heading = stringResource(StringResIds.alreadyAddedHeading),
                        body = stringResource(
                            StringResIds.alreadyAddedBody,
                            msisdn
                        ),
                        keyValues = arrayOf(
                            stringResource(StringResIds.alreadyAddedByThisAccount)
                        ),
                        button1 = stringResource(StringResIds.alreadyAddedButton),
                        button1OnClick = onCloseClick,
                        dismissOnClick = onCloseClick
                    )
                }

                AddProductUiState.AlreadyAddedByOtherAccount -> {
                    // Identical to the previous dialog except for the keyValues line naming
                    // another account.
                    ResultDialog(
                        spacing = Dimens.resultDialogSpacing,
                        heading = stringResource(StringResIds.alreadyAddedHeading),
                        body = stringResource(
                            StringResIds.alreadyAddedBody,
                            msisdn
                        ),
                        keyValues = arrayOf(
                            stringResource(StringResIds.alreadyAddedByOtherAccount)
                        ),
                        button1 = stringResource(StringResIds.alreadyAddedButton),
                        button1OnClick = onCloseClick,
                        dismissOnClick = onCloseClick
                    )
                }

                is AddProductUiState.AddProductGenericError -> {
                    // Retry calls onRetryClick carried by the error state, so that state decides
                    // what gets retried. Both the secondary button and dismissal close the
                    // journey.
                    GeneralDialogErrorDetailed(
                        title = stringResource(
                            StringResIds.genericErrorHeading
                        ),
                        primaryLabel = StringResIds.errorRetryButton,
                        onPrimaryClick = state.onRetryClick,
                        secondaryLabel = StringResIds.errorDismissButton,
                        onSecondaryClick = onCloseClick,
                        onDismiss = onCloseClick
                    )
                }
            }
        }
    }
}

/**
 * Stateful wrapper that turns the view model's flows into values for the stateless content and
 * passes method references as callbacks, so the content never holds the view model.
 */
@Composable
fun AddProductSettingsScreen(
    viewModel: AddProductSettingsViewModel
) {
    // The initial values hold until the flows emit: the default form, an empty number, and loading
    // set to true. The first frame therefore shows the loading state.
    val uiState = viewModel.uiState.collectAsState(initial = AddProductUiState.AddProductDefault)
    val currentMsisdn = viewModel.msisdn.collectAsState(initial = "")
    // Collected without an initial value, so errorState must be a StateFlow. Only whether its
    // value is null is used below.
    val isError = viewModel.errorState.collectAsState()
    val loading = viewModel.loadingState.collectAsState(
        initial = LoadingUiItem(
            isLoading = true
        )
    )
    // Any non-null error marks the field as being in error. The error's contents are not read
    // here.
    val isError2 =  isError.value != null
    // Validity is recomputed on each recomposition from the current number, not collected from a
    // flow. Typing a digit updates msisdn, recomposes, and re-runs isMsisdnValid on the new text.
    val isEnable = viewModel.isMsisdnValid(currentMsisdn.value)
    AddProductSettingsContent(
        isLoading = loading.value,
        state = uiState.value,
        onCloseClick = viewModel::closeDialog,
        backToDefault = viewModel::backToDefault,
        proceedToOtp = viewModel::proceedToOTP,
        msisdn = currentMsisdn.value,
        updateMsisdn = viewModel::updateMsisdn,
        errorValidator = viewModel::mobileErrorValidator,
        errorValidation = viewModel::mobileErrorValidation,
        isError = isError2,
        isValid = isEnable,
        onSuccessVerify = viewModel::onSuccessVerify
    )
}
