package topupnavigation

import Za.StringResIds
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.fetch.NavigationHelper
import app.animation.NavigationDestination
import app.topup.selectdependant.TopUpSelectDependantDestination
import app.topup.selectdependant.talneNorSelectDependantScreen
import evlavel.navigation.evlaVelScreen
import evbevo.EvteVoSetUpInfo
import topup.navigation4.addEvteVoGraph
import topup.navigation2.registerTopUpNavGraph
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

/**
 * The top-up dialog's flow (the steps of `topup.navigation.TopUpNavHost` whose screens are built):
 * it starts at the dependant list, whose continue opens the kind and code steps
 * (`topup.navigation4.addEvteVoGraph`); the kind's continue opens the amounts for the number and kind
 * that the flows' shared `TopUpUiManager` holds, whose continue opens the payment steps
 * (`topup.navigation2.registerTopUpNavGraph`: the payment methods, the card gateway's page, the
 * result), beside the add-number, contact and edit-number steps; no hosted step leaves the flow other
 * than by closing it: [onNavigate] is not called yet, and no hosted step shows [title], [flagUrl],
 * [optionName] or [description].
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
    val navController: NavHostController = rememberNavController()
    // The add, contact and edit steps share one heading.
    val numberTitle = TextBuilder.ResourceText(StringResIds.topUpNumberTitle)
    NavHost(
        navController = navController,
        startDestination = TopUpSelectDependantDestination,
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
    ) {
        talneNorSelectDependantScreen(null, null, false, { NavigationHelper.navigate(navController, it as NavigationDestination) }, onCloseClick, {})
        evlaVelScreen(
            { navController.popBackStack() },
            onCloseClick,
            {},
            { destination -> NavigationHelper.navigate(navController, destination) },
        )
        registerTopUpNavGraph(navController, null, false, onCloseClick, {}, { navController.popBackStack() })
        dependantNumberSteps(navController, numberTitle, onCloseClick)
        addEvteVoGraph(navController, EvteVoSetUpInfo(null, null, false), onCloseClick, {})
    }
}
