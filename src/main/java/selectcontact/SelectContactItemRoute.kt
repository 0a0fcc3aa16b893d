/*
 * Registers the contact-picker destination, wiring a Hilt view model's lifecycle-collected state
 * and the caller's callbacks into the screen; the clicked contact item passes on unchanged.
 */
package selectcontact

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.contacts.select.SelectContactUiItem
import net.landevan.meltalix.ui.topup.base.selectcontact.SelectContactViewModel
import util.model.TextBuilder

/** The contact picker's route for the graphs that take the picked contact whole (its name and number). */
internal fun NavGraphBuilder.selectContactScreen(
    title: TextBuilder,
    onBackClick: () -> Unit,
    onPhoneNumberSelected: (SelectContactUiItem) -> Unit,
    onCloseClick: () -> Unit,
) {
    composable<SelectContactDestination> {
        // hiltViewModel scopes the view model to this destination's back-stack entry, so it lasts
        // while the entry stays on the stack.
        val viewModel = hiltViewModel<SelectContactViewModel>()
        selectcontact2.SelectContactScreen(
            title = title,
            uiState = viewModel.state.collectAsStateWithLifecycle(),
            onContactClick = onPhoneNumberSelected,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
        )
    }
}
