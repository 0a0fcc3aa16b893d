/*
 * Builds the screen that shows a full-size loader while the holder's state is Loading and an error
 * page when it is ErrorWithEvent. Alongside the visuals, two side effects watch the holder. When
 * onGetBiometricsOtpSuccess is set, they start MSAL token acquisition from the host activity. When
 * navigationUiItem is set, they pass it to onNavigate and then report back through
 * events.onNavigate.
 */
package app.ixnerix.ui

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.fetch.findActivity
import app.ui.buttons.loadingContent
import app.ui.error.ErrorFullContent
import Za.StringResIds
import cookies.ui.UpdateIxneRixUiHolder
import cookies.ui.UpdateIxneRixUiState
import com.microsoft.identity.client.AcquireTokenParameters
import modifiers.screenModifier
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.model.ErrorButtonsUiItem
import ui.composable.model.NavigationRequest

@Composable
private fun SetupSideEffects(uiState: State<UpdateIxneRixUiHolder>, onNavigate: (NavigationRequest) -> Unit) {
    // The activity is looked up from the composition context because the authorization builder
    // needs an Activity.
    val activity = LocalContext.current.findActivity()

    // The selectors are lambdas that read uiState.value, so each check sees the current holder
    // rather than one captured when this composed.
    launchedNonNullWithLifecycle({ uiState.value.onGetBiometricsOtpSuccess }, onValue = { startAuthorization(activity!!, uiState) })
    launchedNonNullWithLifecycle({ uiState.value.navigationUiItem }, onValue = { handleNavigationItem(onNavigate, uiState, it) })
}

/**
 * The host gets the request first, and only then is the holder notified through events.onNavigate.
 */
private fun handleNavigationItem(onNavigate: (NavigationRequest) -> Unit, uiState: State<UpdateIxneRixUiHolder>, navigationUiItem: NavigationRequest) {
    onNavigate(navigationUiItem)
    uiState.value.events.onNavigate()
}

/**
 * onOpenCsmClick receives the builder bound to this activity, not built parameters.
 */
private fun startAuthorization(activity: Activity, uiState: State<UpdateIxneRixUiHolder>) {
    uiState.value.events.onOpenCsmClick(
        AcquireTokenParameters.Builder()
            .startAuthorizationFromActivity(activity)
    )
}

@Composable
private fun UpdateIxneRixContent(uiState: State<UpdateIxneRixUiHolder>, onNavigate: (NavigationRequest) -> Unit) {
    SetupSideEffects(uiState, onNavigate)

    loadingContent(
        modifier = Modifier.fillMaxSize().screenModifier(),
        isLoading = uiState.value.updateIxneRixUiState is UpdateIxneRixUiState.Loading
    ) {
        val updateIxneRixUiState = uiState.value.updateIxneRixUiState
        // Only ErrorWithEvent draws anything, so other non-loading states leave the area empty.
        if (updateIxneRixUiState is UpdateIxneRixUiState.ErrorWithEvent) {
            ErrorFullContent(
                modifier = it,
                contentDescription = stringResource(StringResIds.errorContentDescription),
                title = stringResource(StringResIds.errorTitle),
                buttons = listOf(
                    ErrorButtonsUiItem(StringResIds.errorButtonText, updateIxneRixUiState.errorEvent.onEvent),
                )
            )
        }
    }
}

@Composable
fun UpdateIxneRixScreen(uiState: State<UpdateIxneRixUiHolder>, onNavigate: (NavigationRequest) -> Unit) {
    UpdateIxneRixContent(uiState, onNavigate)
}
