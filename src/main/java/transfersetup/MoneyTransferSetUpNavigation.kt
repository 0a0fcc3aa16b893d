package transfersetup

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import money.transfer.MoneyTransferSetUpInfo
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

/**
 * The balance transfer's set-up steps after the dependant (the amounts, their back step and the
 * confirmation, nested under `navgraph.MoneyTransferOfferingNavGraph`). Their screens do not
 * compile yet (README, Top-up: `moneytransfer/MoneyTransferOfferingComposables.kt` and the builders
 * that `src/main/kotlin/navgraph/MoneyTransferOfferingNavigation.kt` calls), so no route is
 * registered here and the parameters are not read yet.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun NavGraphBuilder.navigation(
    title: TextBuilder,
    navController: NavController,
    setUpInfo: MoneyTransferSetUpInfo,
    onParentNavigation: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) = Unit
