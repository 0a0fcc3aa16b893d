/*
 * Renders the personal details screen in Compose: a header above a loading wrapper that holds an
 * editable card with a save button, a retry error dialog, or nothing. PersonalDetailsScreen passes
 * a State of the holder to PersonalDetailsContent, which picks a branch and pushes plain values
 * and callbacks down through the card into its name, email and mobile number sections. The
 * editable fields are remembered state objects kept in step with the holder's texts by
 * LaunchedEffect blocks, while edits go back up through onEvent callbacks. Both buttons clear
 * focus, hide the keyboard and wait before calling the holder.
 */
package personaldetails.composable

import androidx.compose.ui.platform.SoftwareKeyboardController as n1_2
import app.state.MutableStateHolder
import personaldetails.PersonalDetailsUiState
import personaldetails.PersonalDetailsUiStateHolder
import accessibility.spaceOutDigitsDefault
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.buttons.ErrorMessageText
import components.IconSizes
import components.MyCytaOutlinedValidationTextField
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import components.outlinedButtonAdapter
import components.updateScreenHeader
import error.GeneralDialogError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import addproduct.AddMobileNumberInputState
import ui.composable.model.NavigationRequest
import ui.composable.model.TextFieldState
import net.landevan.meltalix.ui.composable.general.TextFieldStartShowErrorStrategy
import sideeffect.launchedNonNullWithLifecycle
import personaldetails.DisplayNameField
import personaldetails.PersonalDetailsUiItem
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Holds helpers called from outside this file: two suspend effects that wait on the name field
 * before reporting to the ui state, and a validator usable wherever a (String) -> Boolean is
 * expected.
 */
object PersonalDetailsComposables {
    /**
     * Suspends in waitUntilStable first, so onSaved runs only after that wait returns; the value
     * handed to onSaved is the state read from getEmailState on the given holder at that moment,
     * not the name field's text.
     */
    internal suspend fun SaveNameEffect(
        nameField: DisplayNameField,
        keyboard: n1_2,
        uiState: PersonalDetailsUiState.Default,
        stateHolder: MutableStateHolder
    ) {
        waitUntilStable(nameField, keyboard)
        uiState.onEvent.onSaved.invoke(getEmailState(stateHolder).state)
    }

    /**
     * Same wait as SaveNameEffect, then fires onDismissed with no argument; if the calling
     * coroutine is cancelled during the wait, the dismiss callback is never invoked.
     */
    internal suspend fun DismissNameEffect(
        nameField: DisplayNameField,
        keyboard: n1_2,
        uiState: PersonalDetailsUiState.Default
    ) {
        waitUntilStable(nameField, keyboard)
        uiState.onEvent.onDismissed.invoke()
    }

    /**
     * Extends the function type (String) -> Boolean, so an instance can be passed as a plain
     * validator; each call delegates to the holder's isDisplayNameValid and returns its answer
     * unchanged.
     */
    class DisplayNameValidator(private val holder: PersonalDetailsUiStateHolder) : (String) -> Boolean {
        override fun invoke(displayName: String): Boolean = holder.isDisplayNameValid(displayName)
    }
}

/**
 * Public entry point; it adds nothing and forwards every argument to PersonalDetailsContent, which
 * reads uiState.value itself so recompositions follow the holder's current value.
 */
@Composable
fun PersonalDetailsScreen(
    uiState: State<PersonalDetailsUiStateHolder>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit
) {
    PersonalDetailsContent(
        uiState = uiState,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onNavigate = onNavigate
    )
}

/**
 * Reads the holder through uiState.value at each use rather than once, so every branch and flag
 * reflects the latest holder during recomposition.
 */
@Composable
private fun PersonalDetailsContent(
    uiState: State<PersonalDetailsUiStateHolder>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit
) {
    // Navigation from the holder runs the caller's onNavigate first and only then reports back
    // through onEvent.onAction, so the holder hears of the action after the destination has been
    // handed off.
    SetupSideEffects(
        navigationProvider = { uiState.value.navigation },
        onNavigate = { destination ->
            onNavigate(destination)
            uiState.value.onEvent.onAction()
        }
    )

    // systemBarsPadding keeps the header and content clear of the status and navigation bars, and
    // imePadding shrinks the column when the keyboard opens so the fields and Save button can
    // still be reached.
    Column(modifier = Modifier.fillMaxWidth().systemBarsPadding().imePadding()) {
        updateScreenHeader(
            title = stringResource(R.string.personal_details_title),
            showCloseButton = true,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )
        // The isLoading flag is passed through to loadingContent, and the Box receives the
        // modifier that loadingContent supplies, so the content's layout depends on what
        // loadingContent hands back.
        loadingContent(
            modifier = Modifier.fillMaxWidth(),
            isLoading = uiState.value.isLoading
        ) { contentModifier ->
            Box(
                modifier = contentModifier
                    .fillMaxSize()
                    .background(ColorPalette.colorSlot10)
            ) {
                // The state is captured into a local val so the Default and Error branches can
                // smart-cast it and read its fields without going back through uiState.value.
                when (val state = uiState.value.state) {
                    is PersonalDetailsUiState.Default -> {
                        // The number field stays editable; its verify action is enabled for a valid
                        // new number while no PIN request error stands for it.
                        PersonalDetailsDefault(
                            uiState = state,
                            displayName = uiState.value.displayNameText.value,
                            mobileNumber = uiState.value.mobileNumberText.value,
                            saveEnabled = uiState.value.hasValidDisplayNameChange,
                            mobileFieldEnabled = true,
                            mobileActionEnabled = uiState.value.hasValidMobileNumberChange && !uiState.value.hasOtpError,
                            displayNameValidator = uiState.value::validateDisplayName,
                            onNavigate = onNavigate
                        )
                    }
                    is PersonalDetailsUiState.Error -> {
                        // The error dialog is centred in the box with horizontal padding, and its
                        // retry action is the onRetry callback carried by the error state itself.
                        GeneralDialogError(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = ThemeSpacing.contentPadding),
                            title = stringResource(R.string.error_title),
                            onRetryClick = state.error.onRetry
                        )
                    }
                    // Loading adds nothing inside the box.
                    PersonalDetailsUiState.Loading -> Unit
                }
            }
        }
    }
}

/**
 * Hands the provider and the effect to launchedNonNullWithLifecycle; the provider is a lambda so
 * the current navigation request is read whenever that helper asks for it.
 */
@Composable
private fun SetupSideEffects(
    navigationProvider: () -> NavigationRequest?,
    onNavigate: (NavigationRequest) -> Unit
) {
    launchedNonNullWithLifecycle(
        dispatcher = navigationProvider,
        effect = { destination -> onNavigate(destination) }
    )
}

/**
 * Draws the editable card and Save button for a Default state; enabled flags and the validator
 * come from the holder via the caller, while texts are synced into local field states.
 */
@Composable
private fun PersonalDetailsDefault(
    uiState: PersonalDetailsUiState.Default,
    displayName: String,
    mobileNumber: String,
    mobileActionEnabled: Boolean,
    saveEnabled: Boolean,
    mobileFieldEnabled: Boolean,
    displayNameValidator: (String) -> Boolean,
    onNavigate: (NavigationRequest) -> Unit
) {
    // This controller can be null when no software keyboard controller is provided, which
    // clearFocusAndHideKeyboard tolerates by skipping the hide.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Button handlers launch in this scope, which is cancelled when PersonalDetailsDefault leaves
    // composition, so a pending delayed action is dropped rather than run after the screen is
    // gone.
    val scope = rememberCoroutineScope()

    // With no uiItem, nothing at all is drawn for the Default state, neither the card nor the Save
    // button.
    uiState.uiItem?.let { uiItem ->
        val displayNameState by remember {
            mutableStateOf(
                DisplayNameField(
                    uiItem.displayName,
                    true,
                    displayNameValidator,
                    uiState.onEvent.onDisplayNameStateChange
                )
            )
        }

        // Built once like the name field; its second argument is true only when a number is
        // already on file, so an empty stored number passes false where the name field always
        // passes true.
        val mobileNumberState by remember {
            mutableStateOf(
                AddMobileNumberInputState(
                    uiItem.mobileNumber,
                    uiItem.mobileNumber.isNotEmpty(),
                    uiState.onEvent.validateMobileNumberInput,
                    uiState.onEvent.onMobileNumberStateChange
                )
            )
        }

        // Sync display name text from parent VM state
        LaunchedEffect(displayName) {
            // Restarts whenever the holder's display name changes and writes only when the texts
            // differ, so a value the field already holds is not set again.
            if (displayName != displayNameState.currentText) {
                displayNameState.setText(displayName)
            }
        }

        // Sync mobile number text from parent VM state
        LaunchedEffect(mobileNumber) {
            if (mobileNumber != mobileNumberState.currentText) {
                mobileNumberState.setText(mobileNumber)
            }
        }

        // The whole card and Save button scroll together, which together with imePadding above
        // keeps the lower fields reachable on short screens or with the keyboard open.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The email action calls onNavigate directly with the state's navigationDestination,
            // so unlike holder-driven navigation it does not go through onEvent.onAction.
            PersonalDetailsCard(
                uiItem = uiItem,
                displayNameState = displayNameState,
                mobileNumberState = mobileNumberState,
                mobileActionEnabled = mobileActionEnabled,
                onDisplayNameChange = uiState.onEvent.onDisplayNameChange,
                onMobileNumberChange = uiState.onEvent.onMobileNumberChange,
                onEmailClick = { onNavigate(uiState.navigationDestination) },
                onMobileNumberActionClick = {
                    scope.launch {
                        // The mobile number text is read after the wait, so the action receives
                        // whatever the field holds once focus is cleared, not the text at tap
                        // time.
                        clearFocusAndHideKeyboard(focusManager, keyboardController)
                        uiState.onEvent.onMobileNumberActionClick(mobileNumberState.currentText)
                    }
                },
                mobileFieldEnabled = mobileFieldEnabled
            )
            PersonalDetailsFooter(
                enabled = saveEnabled,
                onClick = {
                    scope.launch {
                        // onSaveClick takes no text, so the holder saves from its own stored state
                        // rather than from the local field objects.
                        clearFocusAndHideKeyboard(focusManager, keyboardController)
                        uiState.onEvent.onSaveClick()
                    }
                }
            )
        }
    }
}

// Clears focus, hides the keyboard and waits before continuing
private suspend fun clearFocusAndHideKeyboard(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    delayMillis: Long = 600L
) {
    // Clearing focus first lets the focused text field drop focus before the keyboard is asked to
    // hide.
    focusManager.clearFocus()
    // Skipped when no controller exists; the delay below still runs either way.
    keyboardController?.hide()
    // The pause holds back the caller's next step; it is cancellable, so cancelling the scope here
    // stops the follow-up call from running.
    delay(delayMillis)
}

/**
 * Lays out the card and its avatar: the card column is pushed down by half the avatar size, and
 * the avatar is drawn afterwards at the top of the same Box so it overlaps the card's upper edge.
 */
@Composable
private fun PersonalDetailsCard(
    uiItem: PersonalDetailsUiItem,
    displayNameState: TextFieldState,
    mobileNumberState: TextFieldState,
    mobileActionEnabled: Boolean,
    onDisplayNameChange: (String) -> Unit,
    onMobileNumberChange: (String) -> Unit,
    onEmailClick: () -> Unit,
    onMobileNumberActionClick: () -> Unit,
    mobileFieldEnabled: Boolean
) {
    // A quarter of the screen width in dp as a Float; on a 360 dp wide screen this is 90f, giving
    // 45 dp for the card's top offset and for the spacer above the name.
    val avatarSize = LocalConfiguration.current.screenWidthDp * 0.25f

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.contentPadding,
                top = ThemeSpacing.dividerSpacing,
                end = ThemeSpacing.contentPadding
            )
    ) {
        // Shadow comes before clip so the shadow is not clipped away, and the final padding is
        // applied inside the surface background so the sections sit inset from the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = (avatarSize / 2).dp, bottom = ThemeSpacing.contentPadding)
                .shadow(ThemeSpacing.elementSpacing, MaterialTheme.shapes.medium)
                .clip(RoundedCornerShape(ThemeSpacing.fieldSpacing))
                .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
                .padding(ThemeSpacing.contentPadding)
        ) {
            PersonalDetailsDisplayNameSection(
                avatarSize = avatarSize,
                uiItem = uiItem,
                displayNameState = displayNameState,
                onDisplayNameChange = onDisplayNameChange
            )
            PersonalDetailsEmailSection(
                uiItem = uiItem,
                onEmailClick = onEmailClick
            )
            PersonalDetailsMobileNumberSection(
                mobileNumberState = mobileNumberState,
                uiItem = uiItem,
                onMobileNumberChange = onMobileNumberChange,
                actionEnabled = mobileActionEnabled,
                onActionClick = onMobileNumberActionClick,
                fieldEnabled = mobileFieldEnabled
            )
        }

        // The avatar's diameter is a quarter of this Box's width, which is the screen minus the
        // horizontal content padding, so it is slightly smaller than avatarSize. A white circle,
        // then avatarBorder padding, then a second circle leaves a white ring, and the empty
        // semantics hide it from screen readers. For a full name of Anna Smith the initial shown
        // is A; a null name shows the placeholder string.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.25f)
                .aspectRatio(1f)
                .align(Alignment.TopCenter)
                .shadow(ThemeSpacing.elementSpacing, CircleShape)
                .background(Color.White, CircleShape)
                .padding(ThemeSpacing.avatarBorder)
                .background(ColorPalette.avatarBackground, CircleShape)
                .focusable()
                .clearAndSetSemantics { },
            contentAlignment = Alignment.Center
        ) {
            // First letter of the first word of the full name
            Text(
                text = uiItem.fullName?.substringBefore(' ')?.take(1)
                    ?: stringResource(R.string.name_placeholder),
                style = MaterialTheme.typography.displayMedium.copy(
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Starts with a spacer so the name text sits below the half of the avatar that overlaps the card;
 * uiItem is nullable here, so the name falls back to the placeholder string.
 */
@Composable
private fun PersonalDetailsDisplayNameSection(
    avatarSize: Float,
    uiItem: PersonalDetailsUiItem?,
    displayNameState: TextFieldState,
    onDisplayNameChange: (String) -> Unit
) {
    Spacer(modifier = Modifier.height((avatarSize / 2).dp))

    Text(
        text = uiItem?.fullName ?: stringResource(R.string.name_placeholder),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium.copy(
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        )
    )

    // The customer number row is drawn only when a number is present; otherwise the text field
    // follows the name directly.
    if (uiItem?.customerNumber != null) {
        // Screen readers get the same formatted string passed through spaceOutDigitsDefault, while
        // sighted users see the unmodified string; clearAndSetSemantics replaces the text's own
        // semantics with that description.
        val description = spaceOutDigitsDefault(
            stringResource(R.string.customer_number, uiItem.customerNumber)
        )
        Text(
            text = stringResource(R.string.customer_number, uiItem.customerNumber),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.elementSpacing)
                .clearAndSetSemantics { contentDescription = description },
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
    }

    DisplayNameTextField(
        uiState = displayNameState,
        onEvent = onDisplayNameChange
    )

    HorizontalDivider(
        modifier = Modifier.padding(top = ThemeSpacing.contentPadding, bottom = ThemeSpacing.dividerSpacing),
        color = ColorPalette.colorSlot10
    )
}

/**
 * Shows the display name field with an animated error message below it; edits are forwarded upward
 * only, and the field's text is expected back through the holder and the sync effect.
 */
@Composable
private fun DisplayNameTextField(
    uiState: TextFieldState,
    onEvent: (String) -> Unit
) {
    // Only the new text is forwarded; the first argument of onValueChange is ignored.
    MyCytaOutlinedValidationTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.sectionSpacing),
        value = uiState,
        label = R.string.display_name_label,
        onValueChange = { _, newText -> onEvent(newText) }
    )

    // The message shows only while errors are enabled and an error exists; during the exit
    // animation the content stays composed with error possibly null, which is why the text falls
    // back to generic_error.
    AnimatedVisibility(
        visible = uiState.showErrorsIfEnabled && uiState.error != null,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        ErrorMessageText(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(vertical = ThemeSpacing.contentPadding)
        ) {
            Text(
                text = stringResource(uiState.error?.messageRes ?: R.string.generic_error),
                modifier = Modifier.padding(horizontal = ThemeSpacing.fieldSpacing),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 22.sp
                )
            )
        }
    }

    Spacer(modifier = Modifier.height(ThemeSpacing.sectionSpacing))
}

/**
 * The verified badge defaults to hidden when uiItem is null, and the email line is omitted when
 * there is no email, but the info row and its button always appear.
 */
@Composable
private fun PersonalDetailsEmailSection(
    uiItem: PersonalDetailsUiItem?,
    onEmailClick: () -> Unit
) {
    PersonalDetailsTitleSection(
        titleRes = R.string.email_title,
        showVerified = uiItem?.isEmailVerified ?: false
    )

    uiItem?.email?.let { email ->
        Text(
            text = email,
            style = MaterialTheme.typography.labelLarge.copy(
                color = ColorPalette.colorSlot4,
                lineHeight = 22.sp
            )
        )
    }

    PersonalDetailsEmailInfo(onClick = onEmailClick)

    HorizontalDivider(
        modifier = Modifier.padding(vertical = ThemeSpacing.dividerSpacing),
        color = ColorPalette.colorSlot10
    )
}

/**
 * Splits the row 70/30 between title and badge; when showVerified is false the title keeps its 0.7
 * weight and the remainder stays empty. Every call site passes showVerified explicitly.
 */
@Composable
private fun PersonalDetailsTitleSection(
    titleRes: Int,
    showVerified: Boolean = true
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.weight(0.7f),
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.onSurface
            )
        )

        if (showVerified) {
            Row(
                modifier = Modifier
                    .weight(0.3f)
                    .padding(start = ThemeSpacing.elementSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(ThemeSpacing.elementSpacing)
                        .size(IconSizes.badge)
                )
                // Weight 1 makes the label take whatever remains of the badge row's 30 percent
                // after the icon.
                Text(
                    text = stringResource(R.string.verified),
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(start = ThemeSpacing.elementSpacing),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}

/**
 * The row is focusable and merges its children, so screen readers treat the info text as one
 * element; the icon is cleared so only the text's custom description is read.
 */
@Composable
private fun PersonalDetailsEmailInfo(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .focusable()
            .semantics(mergeDescendants = true) { }
            .padding(top = ThemeSpacing.contentPadding),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(end = ThemeSpacing.contentPadding)
                .size(IconSizes.inline)
                .clearAndSetSemantics { },
            tint = ColorPalette.colorSlot4
        )
        // A separate description string is read aloud in place of the visible email_info text.
        val description = stringResource(R.string.email_info_description)
        Text(
            text = stringResource(R.string.email_info),
            modifier = Modifier
                .weight(1.0f)
                .padding(bottom = ThemeSpacing.contentPadding)
                .semantics { contentDescription = description },
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 20.sp
            )
        )
    }
    // The button sits outside the merged row, so it remains its own accessibility element and
    // triggers the email navigation path.
    outlinedButtonAdapter(
        modifier = Modifier.padding(start = ThemeSpacing.buttonIndent),
        value = stringResource(R.string.email_info_button),
        icon = R.drawable.ic_action,
        onEvent = onClick
    )
}

/**
 * Shows the mobile number field, its animated error, an info note when the stored number is
 * verified, and the action button whose label resource comes from uiItem.
 */
@Composable
private fun PersonalDetailsMobileNumberSection(
    mobileNumberState: TextFieldState,
    uiItem: PersonalDetailsUiItem,
    onMobileNumberChange: (String) -> Unit,
    actionEnabled: Boolean,
    onActionClick: () -> Unit,
    fieldEnabled: Boolean
) {
    // The badge needs both a verified stored number and an unchanged field: stored 99123456 with
    // 99123457 typed hides it, and typing the original back shows it again.
    PersonalDetailsTitleSection(
        titleRes = R.string.mobile_number_title,
        showVerified = uiItem.mobileNumber == mobileNumberState.currentText && uiItem.isMobileNumberVerified
    )

    MobileNumberTextField(
        uiState = mobileNumberState,
        onEvent = onMobileNumberChange,
        enabled = fieldEnabled
    )

    // Same rule and exit-animation fallback to generic_error as the display name error.
    AnimatedVisibility(
        visible = mobileNumberState.showErrorsIfEnabled && mobileNumberState.error != null,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        ErrorMessageText(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(top = ThemeSpacing.contentPadding)
        ) {
            Text(
                text = stringResource(mobileNumberState.error?.messageRes ?: R.string.generic_error),
                modifier = Modifier.padding(horizontal = ThemeSpacing.fieldSpacing),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 22.sp
                )
            )
        }
    }

    // Depends only on the stored verification flag, so the note stays visible while the number is
    // being edited even though the badge above disappears.
    if (uiItem.isMobileNumberVerified) {
        PersonalDetailsMobileNumberInfo()
    }

    // Enabled only through actionEnabled, which the caller derives from a valid changed number
    // with no PIN request error.
    button(
        value = stringResource(uiItem.mobileNumberActionButtonTextRes),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ThemeSpacing.dividerSpacing),
        enabled = actionEnabled,
        onClick = onActionClick
    )
}

@Composable
private fun MobileNumberTextField(
    uiState: TextFieldState,
    onEvent: (String) -> Unit,
    enabled: Boolean
) {
    val focusManager = LocalFocusManager.current

    // Uses the phone keyboard with a Done action and receives the focus manager from this
    // composition; fieldEnabled is always true from PersonalDetailsContent.
    MyCytaOutlinedValidationTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.fieldSpacing),
        value = uiState,
        errorStrategy = TextFieldStartShowErrorStrategy.ON_START,
        label = R.string.mobile_number_label,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        ),
        onValueChange = { _, newText -> onEvent(newText) },
        focusManager = focusManager,
        enabled = enabled
    )
}

/**
 * Merges the icon and text for accessibility like the email info row, but the row is not made
 * focusable.
 */
@Composable
private fun PersonalDetailsMobileNumberInfo() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .padding(top = ThemeSpacing.contentPadding),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(end = ThemeSpacing.contentPadding)
                .size(IconSizes.inline)
                .clearAndSetSemantics { },
            tint = ColorPalette.colorSlot4
        )
        Text(
            text = stringResource(R.string.mobile_number_info),
            modifier = Modifier.weight(1.0f),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 20.sp
            )
        )
    }
}

@Composable
private fun PersonalDetailsFooter(enabled: Boolean, onClick: () -> Unit) {
    // Enabled comes from the holder's hasValidDisplayNameChange, so Save stays disabled until the
    // display name holds a valid change.
    button(
        value = stringResource(R.string.save),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.contentPadding,
                top = ThemeSpacing.dividerSpacing,
                end = ThemeSpacing.contentPadding,
                bottom = ThemeSpacing.sectionSpacing
            ),
        enabled = enabled,
        onClick = onClick
    )
}
