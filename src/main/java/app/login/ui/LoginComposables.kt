/*
 * Renders the login screen from a LoginUiState held in a Compose State and passes its one-shot
 * requests out to the caller. LoginScreen sets the status bar appearance, then LoginContent
 * resolves the hosting Activity, registers the side effects and wraps the layout in
 * loadingContent, which is driven by isLoading. The layout nests onboardingBackgroundScreen, a
 * Column and WelcomeCard: the card's body holds the LoginNavGraph form and its trailing slot holds
 * the register banner. User actions and side effects both call back through uiState.value.onEvent,
 * read when each lambda runs, so they use the latest state.
 */
package app.login.ui

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.navigation.compose.rememberNavController
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.microsoft.identity.client.AcquireTokenParameters
import app.fetch.findActivity
import ui.compose.layout.UpdateStatusBarAppearance as updateStatusBarAppearance
import app.ui.buttons.loadingContent
import login.ui.LoginUiState
import login.LoginNavHost as LoginNavGraph
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import onboarding.onboardingBackgroundScreen
import sideeffect.launchedNonNullWithLifecycle
import app.ui.theme.ThemeSpacing
import components.NetworkErrorBubble as WelcomeCard
import cyrirex.CyriRexBottomContent as WifiLoginTypeBottomContent

/**
 * Entry point for the screen; onNavigate and handleAppLink receive the requests that
 * SetupSideEffects pulls out of the state.
 */
@Composable
internal fun LoginScreen(
    uiState: State<LoginUiState>,
    versionName: String,
    onNavigate: (NavigationRequest) -> Unit,
    handleAppLink: (appLink: String) -> Unit,
) {
    updateStatusBarAppearance(isLight = true)

    LoginContent(
        uiState = uiState,
        versionName = versionName,
        onNavigate = onNavigate,
        handleAppLink = handleAppLink,
    )
}

@Composable
private fun LoginContent(
    uiState: State<LoginUiState>,
    versionName: String,
    onNavigate: (NavigationRequest) -> Unit,
    handleAppLink: (appLink: String) -> Unit,
) {
    // The non-null assertion throws a NullPointerException if the composition is not hosted inside
    // an Activity; the Activity is needed to start authorization.
    val activity = LocalContext.current.findActivity()!!

    // Registered before the loading check, so the requests are still watched while the spinner is
    // shown.
    SetupSideEffects(
        uiState = uiState,
        activity = activity,
        onNavigate = onNavigate,
        handleAppLink = handleAppLink,
    )

    // isLoading is read here, so a change to it recomposes this level and switches between the
    // loading view and the scaffold.
    loadingContent(
        isLoading = uiState.value.isLoading,
        modifier = Modifier.fillMaxSize(),
    ) { modifier ->
        LoginScaffold(
            uiState = uiState,
            versionName = versionName,
            activity = activity,
            modifier = modifier,
        )
    }
}

@Composable
private fun LoginScaffold(
    uiState: State<LoginUiState>,
    versionName: String,
    activity: Activity,
    modifier: Modifier,
) {
    onboardingBackgroundScreen(modifier = modifier) {
        LoginBody(
            uiState = uiState,
            versionName = versionName,
            activity = activity,
        )
    }
}

@Composable
private fun LoginBody(
    uiState: State<LoginUiState>,
    versionName: String,
    activity: Activity,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // connectivityStatus is passed both to the card and, through the banner and form, further
        // down the tree, so one status value drives every part.
        WelcomeCard(
            modifier = Modifier.padding(0.dp, ThemeSpacing.spacing20, 0.dp, 0.dp).statusBarsPadding(),
            connectivityStatus = uiState.value.connectivityStatus,
            body = {
                LoginForm(versionName = versionName, uiState = uiState, activity = activity)
            },
        ) {
            ConnectivityBanner(uiState = uiState)
        }
    }
}

@Composable
private fun LoginForm(
    versionName: String,
    uiState: State<LoginUiState>,
    activity: Activity,
) {
    // Remembered, so the same controller survives recomposition of this form and the nested graph
    // keeps its back stack.
    val navigator = rememberNavController()

    LoginNavGraph(
        route = null,
        navController = navigator,
        status = uiState.value.connectivityStatus,
        onEmailClick = {
            val builder =
                AcquireTokenParameters
                    .Builder()
                    .startAuthorizationFromActivity(activity)
            uiState.value.onEvent.onEmailClick(builder, false)
        },
        onForgotPasswordClick = uiState.value.onEvent.onForgotPasswordClick,
    )
}

@Composable
private fun ConnectivityBanner(uiState: State<LoginUiState>) {
    WifiLoginTypeBottomContent(
        enabled = ConnectivityStatus.DISCONNECTED != uiState.value.connectivityStatus,
        onRegisterClick = uiState.value.onEvent.onRegisterNowClick,
    )
}

/**
 * Each watcher forwards a non-null request and then calls the matching initialize event, so the
 * hand-off always comes before the reset call.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<LoginUiState>,
    activity: Activity,
    onNavigate: (NavigationRequest) -> Unit,
    handleAppLink: (appLink: String) -> Unit,
) {
    // Starts the interactive sign-in whenever the state requests it.
    launchedNonNullWithLifecycle(
        value = { uiState.value.checkBiometricRegisteredEmails },
        onValue = {
            val builder =
                AcquireTokenParameters
                    .Builder()
                    .startAuthorizationFromActivity(activity)
            uiState.value.onEvent.onEmailClick(builder, true)
            uiState.value.onEvent.initializeCheckBiometricRegisteredEmails()
        },
    )

    // Navigation requests are forwarded to the caller rather than handled by the local navigator
    // used in LoginForm.
    launchedNonNullWithLifecycle(
        value = { uiState.value.onNavigate },
        onValue = {
            onNavigate(it)
            uiState.value.onEvent.initializeNavigationUiItem()
        },
    )

    // App links follow the same pattern: the string is passed out first, then
    // initializeHandleAppLink is called.
    launchedNonNullWithLifecycle(
        value = { uiState.value.handleAppLink },
        onValue = {
            handleAppLink(it)
            uiState.value.onEvent.initializeHandleAppLink()
        },
    )
}
