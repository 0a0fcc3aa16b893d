package app.login.ui

import A0.e_2
import G.f_2
import G.l0_2
import O2.t_2
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.microsoft.identity.client.AcquireTokenParameters
import context.findActivity
import layout.updateStatusBarAppearance
import loading.loadingContent
import login.ui.LoginUiState
import login.LoginNavGraph
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import onboarding.onboardingBackgroundScreen
import sideeffect.launchedNonNullWithLifecycle
import app.ui.theme.ThemeSpacing
import welcome.WelcomeCard
import wifi.WifiLoginTypeBottomContent

/**
 * Public entry point. It sets light status-bar content before drawing the login content.
 */
@Composable
internal fun LoginScreen(
    uiState: State<LoginUiState>,
    versionName: String,
    onNavigate: (NavigationRequest) -> Unit,
    handleAppLink: (appLink: String) -> Unit,
) {
    updateStatusBarAppearance(isLightContent = true)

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
    // The resolved Activity is what startAuthorizationFromActivity needs. Both the sign-in button
    // and the trigger-driven sign-in reuse this one instance.
    val activity = LocalContext.current.findActivity()

    SetupSideEffects(
        uiState = uiState,
        activity = activity,
        onNavigate = onNavigate,
        handleAppLink = handleAppLink,
    )

    // While isLoading is true, loadingContent decides what is shown. The scaffold receives the
    // modifier that loadingContent supplies.
    loadingContent(
        isLoading = uiState.value.isLoading,
        modifier = E_2.f(Modifier),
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
        modifier = E_2.f(Modifier),
        verticalArrangement = f_2.a.i(),
        horizontalAlignment = e_2.a.k(),
    ) {
        WelcomeCard(
            modifier = l0_2.a(l0_2.b(z_2.r(Modifier, 0.dp, ThemeSpacing.spacing20, 0.dp, 0.dp))),
            connectivityStatus = uiState.value.connectivityStatus,
            content = {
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
    // The navigator is created in this composition and passed to LoginNavGraph.
    val navigator = t_2.b()

    LoginNavGraph(
        buildNumber = versionName,
        navigator = navigator,
        connectivityStatus = uiState.value.connectivityStatus,
        onLoginClick = {
            val builder =
                AcquireTokenParameters
                    .Builder()
                    .startAuthorizationFromActivity(activity)
            uiState.value.onEvent.acquireToken(builder, false)
        },
        onDisplayWarningAlert = uiState.value.onEvent.displayWarningAlert,
    )
}

@Composable
private fun ConnectivityBanner(uiState: State<LoginUiState>) {
    WifiLoginTypeBottomContent(
        isLoading = ConnectivityStatus.DISCONNECTED != uiState.value.connectivityStatus,
        onWifiSettingsClick = uiState.value.onEvent.openWifiSettings,
    )
}

@Composable
private fun SetupSideEffects(
    uiState: State<LoginUiState>,
    activity: Activity,
    onNavigate: (NavigationRequest) -> Unit,
    handleAppLink: (appLink: String) -> Unit,
) {
    // Starts the interactive sign-in whenever the state requests it.
    launchedNonNullWithLifecycle(
        trigger = { uiState.value.loginTrigger },
        onValue = {
            val builder =
                AcquireTokenParameters
                    .Builder()
                    .startAuthorizationFromActivity(activity)
            uiState.value.onEvent.acquireToken(builder, true)
            uiState.value.onEvent.onLoginTriggerConsumed()
        },
    )

    // Navigation requests from the state are forwarded to the caller, then the
    // biometric-registered emails are rechecked. The order is fixed: the check runs only after the
    // navigation has been handed off.
    launchedNonNullWithLifecycle(
        trigger = { uiState.value.onNavigate },
        onValue = {
            onNavigate(it)
            uiState.value.onEvent.checkBiometricRegisteredEmails()
        },
    )

    // The link is handed to the caller before onAppLinkHandled is called, so the state keeps
    // holding it until handling has been started.
    launchedNonNullWithLifecycle(
        trigger = { uiState.value.handleAppLink },
        onValue = {
            handleAppLink(it)
            uiState.value.onEvent.onAppLinkHandled()
        },
    )
}
