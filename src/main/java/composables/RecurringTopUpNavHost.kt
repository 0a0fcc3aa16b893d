package composables

import androidx.compose.runtime.Composable
import app.misario.MelsaVikNavHost
import ui.composable.model.NavigationRequest

/**
 * The recurring top-up dialog's flow under the name `MelsaVikDialogFragment` calls it: the tree's
 * [MelsaVikNavHost], with the args' values in the host's places ([content] the `pages`,
 * [isNextEnabled] the `productOwnerMsisdn`, [autoTopupId] the `route`, [confirmationCode] the
 * `preSelectedDigitalOption`). The host hands on a `NavigationDestination` to its parent where the
 * fragment takes a [NavigationRequest]: [onNavigationRequest] is not called.
 */
@Composable
fun RecurringTopUpNavHost(
    content: Array<String>?,
    isNextEnabled: String?,
    autoTopupId: String?,
    confirmationCode: String?,
    onClose: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onNavigationRequest: (NavigationRequest) -> Unit,
) = MelsaVikNavHost(content, isNextEnabled, autoTopupId, confirmationCode, onClose) {}
