/*
 * Draws the screen shown after a login attempt: a header with a close action, an error-style
 * message and a column of buttons offering follow-up login methods, all read from a shared
 * LoginUiState. LoginResultScreen passes its arguments straight to LoginResultContent. That
 * function reads credentialLoginUiStatus for the texts and the list of actions. It turns each
 * tapped LoginMethod into a phone dial, a token request handed to onEmailClick, or a custom tab.
 * Navigation comes from the state's onNavigate value: SetupSideEffects first hands it to the
 * caller and then calls initializeNavigationUiItem on the event handler, in that order.
 */
package loginresult.composable

import androidx.compose.foundation.layout.systemBarsPadding
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.fetch.dialHelpline
import app.fetch.findActivity
import app.fetch.openCustomTab
import app.login.result.LoginMethod
import app.ui.buttons.button
import app.ui.buttons.screenHeader
import app.ui.error.ErrorComposables
import app.ui.theme.ThemeSpacing
import com.microsoft.identity.client.AcquireTokenParameters
import login.ui.LoginUiState
import Za.StringResIds
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.model.NavigationRequest

@Composable
fun LoginResultScreen(
    uiState: State<LoginUiState>,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) {
    LoginResultContent(
        uiState = uiState,
        onCloseClick = onCloseClick,
        onNavigate = onNavigate
    )
}

@Composable
private fun LoginResultButtons(
    loginMethods: List<LoginMethod>,
    onAction: (LoginMethod) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A separator is drawn before every button but the first, and a spacer is added after the
        // last. For three methods the order is button, separator, button, separator, button,
        // spacer. An empty list draws nothing, not even the spacer.
        loginMethods.forEachIndexed { index, authReason ->
            // Separator text between buttons, except before the first one
            if (index != 0) {
                Text(
                    text = stringResource(id = StringResIds.loginResultSeparator),
                    modifier = Modifier.padding(ThemeSpacing.spacing8),
                    style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                )
            }

            // The label and content description both come from string resources on the
            // LoginMethod, and each button reports its own method back through onAction.
            button(
                text = stringResource(id = authReason.messageRes),
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = authReason.delayMillis,
                contentDescription = stringResource(id = authReason.iconRes),
                onClick = { onAction(authReason) },
            )
            // Bottom spacing after the last button
            if (index == loginMethods.lastIndex)
                Spacer(Modifier.height(ThemeSpacing.bottomSpacing))
        }
    }
}

@Composable
private fun LoginResultContent(
    uiState: State<LoginUiState>,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    val localContext = LocalContext.current
    // This is null when the composition's context does not lead to an Activity. The Call and
    // VisitStore branches then do nothing because of the safe calls.
    val activity: Activity? = localContext.findActivity()
    // SIDE EFFECT
    SetupSideEffects(uiState = uiState, onNavigate = onNavigate)

    // UI CONTENT
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding()
            .background(colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        screenHeader(
            title = null,
            onCloseClick = onCloseClick
        )
        // The inner column scrolls, so a long message or many buttons stay reachable below the
        // fixed header. The horizontal padding is applied inside the scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ThemeSpacing.spacing16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier)
            // The title, description and button text come from three resource ids of
            // credentialLoginUiStatus, read on each recomposition. The error view's own button is
            // hidden because the actions are drawn by LoginResultButtons.
            ErrorComposables.ErrorContent(
                imageModifier = Modifier.fillMaxWidth(0.35f).aspectRatio(1f),
                title = stringResource(id = uiState.value.credentialLoginUiStatus.titleRes),
                description = stringResource(id = uiState.value.credentialLoginUiStatus.messageRes),
                buttonText = stringResource(id = uiState.value.credentialLoginUiStatus.subtitleRes),
                showButton = false,
            )
            // Action buttons
            LoginResultButtons(
                loginMethods = uiState.value.credentialLoginUiStatus.actions,
                onAction = { action ->
                    when (action) {
                        LoginMethod.Call -> activity?.dialHelpline()

                        // Both methods share one path. A token request builder is bound to the
                        // current activity and passed to onEmailClick together with false.
                        LoginMethod.EmailLogin,
                        LoginMethod.LoginOnDifferentAccount,
                            ->
                            AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity)
                                .let { parameters ->
                                    uiState.value.onEvent.onEmailClick(
                                        parameters,
                                        false
                                    )
                                }

                        LoginMethod.VisitStore ->
                            activity?.openCustomTab("https://www.telecom.example/")
                    }
                }
            )
        }
    }
}

@Composable
private fun SetupSideEffects(
    uiState: State<LoginUiState>,
    onNavigate: (NavigationRequest) -> Unit,
) {
    // The value is read through a lambda, so the latest onNavigate is used rather than the one
    // present at first composition. A null value triggers nothing.
    launchedNonNullWithLifecycle(
        value = { uiState.value.onNavigate },
        onValue = { navigationUiItem ->
            onNavigate(navigationUiItem)
            uiState.value.onEvent.initializeNavigationUiItem()
        },
    )
}
