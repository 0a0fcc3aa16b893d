package transfersetup

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import money.transfer.MoneyTransferSetUpInfo
import navgraph.navigation as offeringNavigation
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

/**
 * The balance transfer's set-up steps after the dependant (the amounts, the confirmation and the
 * result), nested under `navgraph.MoneyTransferOfferingNavGraph` by `navgraph.navigation`.
 */
fun NavGraphBuilder.navigation(
    title: TextBuilder,
    navController: NavController,
    setUpInfo: MoneyTransferSetUpInfo,
    onParentNavigation: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) = offeringNavigation(title, navController, setUpInfo, onParentNavigation, onBackClick, onCloseClick)
