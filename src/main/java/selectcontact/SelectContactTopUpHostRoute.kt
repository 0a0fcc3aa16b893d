package selectcontact

import androidx.navigation.NavGraphBuilder
import app.contacts.select.SelectContactUiItem
import util.model.TextBuilder

/** The contact picker's route in the order the top-up host calls it, handing on the picked contact whole. */
internal fun NavGraphBuilder.selectContactScreen(
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onContactClick: (SelectContactUiItem) -> Unit,
) = selectContactScreen(title, onBackClick, onContactClick, onCloseClick)
