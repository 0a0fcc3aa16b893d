package selectcontact

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.contacts.select.SelectContactUiItem
import util.model.TextBuilder

/** The contact picker's route in the form `app.misario.MelsaVikNavHost` registers it: the picked contact whole. */
fun selectContactScreen(
    graphBuilder: NavGraphBuilder,
    screenTitle: TextBuilder,
    onCloseClick: () -> Unit,
    navigateUpOnBack: () -> Unit,
    onContactSelected: (SelectContactUiItem) -> Unit,
) = graphBuilder.selectContactScreen(screenTitle, navigateUpOnBack, onContactSelected, onCloseClick)

/** Opens the contact picker ([addToNavGraph]). */
fun NavController.navigateToSelectContact() = addToNavGraph()
