package webscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiStateHolder
import screens.GenericPostLoginWebScreen
import ui.composable.model.NavigationRequest

/** The post-login web page in a dialog: the same page as the full screen's, closed by its close button. */
@Composable
fun PostLoginWebScreen(
    state: State<GenericPostLoginWebUiStateHolder>,
    onCloseClicked: () -> Unit,
    onDestinationClicked: (NavigationRequest) -> Unit,
    onBusinessLogicClicked: () -> Unit,
) = GenericPostLoginWebScreen(Modifier, state, onCloseClicked, onDestinationClicked, onBusinessLogicClicked)
