/*
 * Registers the select-contact destination and builds its composable. The screen reads state from
 * a Hilt view model and passes clicks to callbacks supplied by the caller.
 */
package selectcontact

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.fetch.addDestination
import net.landevan.meltalix.ui.topup.base.selectcontact.SelectContactViewModel
import util.model.TextBuilder

internal fun NavController.addToNavGraph() {
    addDestination(SelectContactDestination)
}

internal fun NavGraphBuilder.selectContactScreen(
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onContactClick: (String) -> Unit
) {
    // Typed route keyed by the serializable destination object.
    composable<SelectContactDestination> {
        // Scoped to this back-stack entry, so it lives as long as the destination.
        val viewModel = hiltViewModel<SelectContactViewModel>()
        SelectContactScreen(
            title = title,
            state = viewModel.state.collectAsStateWithLifecycle(),
            onContactClick = onContactClick,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )
    }
}
