package composables

import Za.StringResIds
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.animation.NavigationDestination
import app.fetch.NavigationHelper
import app.topup.recurring3.MelsaVikSelectPaymentMethodDestination
import app.topup.recurring3.addMelsaVikSelectPaymentMethodScreen
import app.topup.recurring4.addScreen
import jcc.registerJccDestination
import kr.MelsaVikSelectDependantDestination
import kr.melsaVikSelectDependantScreen
import midatra.addRecurringEvlaVelRoute
import navigation.ConfirmDestination
import Xq.melsaVikDateSelectionScreen
import topupnavigation.dependantNumberSteps
import ui.composable.model.NavigationRequest
import util.model.TextBuilder
import evbevo.EvteVoSetUpInfo
import topup.navigation3.recurringEvteVoScreen

/**
 * The recurring top-up dialog's flow (the steps of `app.misario.MelsaVikNavHost` whose screens are
 * built): it starts at the dependant list, whose continue opens the kind step; the kind's continue
 * opens the amounts for the number and kind that the flows' shared `TopUpUiManager` holds, beside the
 * add-number, contact and edit-number steps; the amount's continue opens the day, the day's
 * ([ConfirmDestination]) the payment graph (the payment methods, the card gateway's page and the
 * result, sharing the graph's payment view model), whose result closes the dialog. The pages steps are
 * left out (README, Top-up): [onNavigationRequest] is not called yet, and no hosted step reads
 * [isNextEnabled], [autoTopupId] or [confirmationCode]; [content] is handed to the payment step, which
 * does not read it either.
 */
@Composable
fun RecurringTopUpNavHost(
    content: Array<String>?,
    isNextEnabled: String?,
    autoTopupId: String?,
    confirmationCode: String?,
    onClose: () -> Unit,
    onNavigationRequest: (NavigationRequest) -> Unit,
) {
    val navController: NavHostController = rememberNavController()
    // The add, contact and edit steps share one heading.
    val title = TextBuilder.ResourceText(StringResIds.melsaVikTitle)
    NavHost(
        navController = navController,
        startDestination = MelsaVikSelectDependantDestination,
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
    ) {
        melsaVikSelectDependantScreen(null, { NavigationHelper.navigate(navController, it as NavigationDestination) }, onClose, {})
        addRecurringEvlaVelRoute(
            { navController.popBackStack() },
            onClose,
            {},
            { destination -> NavigationHelper.navigate(navController, destination) },
        )
        dependantNumberSteps(navController, title, onClose)
        val navigate = { destination: NavigationDestination -> NavigationHelper.navigate(navController, destination) }
        val back = { navController.popBackStack(); Unit }
        melsaVikDateSelectionScreen(onClose, back, navigate)
        recurringEvteVoScreen(EvteVoSetUpInfo(null, null, false), navigate, back, onClose)
        navigation<ConfirmDestination>(startDestination = MelsaVikSelectPaymentMethodDestination) {
            val graphEntry = { navController.getBackStackEntry<ConfirmDestination>() }
            addMelsaVikSelectPaymentMethodScreen(null, content, graphEntry, navigate, onClose, back) {}
            registerJccDestination(graphEntry, onClose, navigate)
            addScreen(graphEntry, onClose, back, { navigate(it as NavigationDestination) }) {}
        }
    }
}
