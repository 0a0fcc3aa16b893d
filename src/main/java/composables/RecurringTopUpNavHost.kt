package composables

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
import midatra.RecurringEvlaVelDestination
import midatra.addRecurringEvlaVelRoute
import topupnavigation.dependantNumberSteps
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

/**
 * The recurring top-up dialog's flow (the steps of `app.misario.MelsaVikNavHost` whose screens are
 * built): it starts at the amounts for the number and kind that the flows' shared `TopUpUiManager`
 * holds, beside the add-number, contact and edit-number steps. The dependant list, the kind, day and
 * payment steps are left out (README, Top-up), and with them every step that leaves the flow:
 * [onNavigationRequest] is not called yet, and no hosted step reads [content], [isNextEnabled],
 * [autoTopupId] or [confirmationCode].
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
        startDestination = RecurringEvlaVelDestination,
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
    ) {
        addRecurringEvlaVelRoute(
            { navController.popBackStack() },
            onClose,
            {},
            { destination -> NavigationHelper.navigate(navController, destination) },
        )
        dependantNumberSteps(navController, title, onClose)
    }
}
