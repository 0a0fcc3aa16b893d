/*
 * Adapts the dialog's four optional strings to TopUpNavHost's parameters and narrows the host's
 * untyped parent events to NavigationRequests for onNavigate.
 */
package topupnavigation

import androidx.compose.runtime.Composable
import app.navigation.action.ActionDestination
import app.navigation2.NavigationAction
import topup.navigation.TopUpNavHost
import ui.composable.model.NavigationRequest

/**
 * The top-up dialog's flow: the tree's [TopUpNavHost], whose values are the dialog's args under
 * their decompiled names, in the host's order: [title] the product owner's number, [flagUrl] whether
 * the flow comes from the history ("true"), [optionName] the number to top up and [description] the
 * preselected digital option (the app graph's `topUp` declares them, null by default: the host takes
 * an empty text for each). The steps' moves to the app's graph ([NavigationRequest]s, and the code
 * steps' [NavigationAction]s by their route, the list banner's [ActionDestination] by its action) go to [onNavigate]; the hosted Compose destinations
 * stay inside the host.
 */
@Composable
fun TopUpNavigationComposable(
    title: String?,
    flagUrl: String?,
    optionName: String?,
    description: String?,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) {
    // Null strings become empty text, and flagUrl gives true only for "true" in any letter case:
    // "TRUE" gives true, while null or "yes" gives false. Each parent event is tried as a
    // NavigationRequest, then as a NavigationAction's route, then as an ActionDestination wrapped
    // by its actionId, and anything else is dropped.
    TopUpNavHost(
        productOwnerMsisdn = title.orEmpty(),
        isFromHistory = flagUrl.toBoolean(),
        number = optionName.orEmpty(),
        preSelectedDigitalOption = description.orEmpty(),
        onCloseClick = onCloseClick,
        onParentNavigate = { event ->
            (event as? NavigationRequest ?: (event as? NavigationAction)?.route
                ?: (event as? ActionDestination)?.let { NavigationRequest(it.actionId) })?.let(onNavigate)
        },
    )
}
