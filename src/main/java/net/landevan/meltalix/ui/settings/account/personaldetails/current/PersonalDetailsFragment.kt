/*
 * Shows the personal details screen and waits for the result the mobile-number verification dialog
 * sets on the navigation controller. A true result runs the current state's onNumberVerified
 * action. Back, dashboard and verify-number clicks are passed to the screen as navigation calls.
 */
package net.landevan.meltalix.ui.settings.account.personaldetails.current

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import Za.BillDestination
import navigation.collectResult
import navigation.navigateTo
import app.fetch.navigateItemSafely as singleNavigate
import app.personaldetails.PersonalDetailsFragmentBase
import personaldetailsscreen.PersonalDetailsScreen

class PersonalDetailsFragment : PersonalDetailsFragmentBase() {
	private fun navigateToDashboard() {
		navigateTo(findNavController(), BillDestination.DASHBOARD, null, null)
	}

	@Composable
	override fun Content() {
		val viewModel = hiltViewModel<PersonalDetailsViewModel>()

		val uiState = viewModel.state.collectAsStateWithLifecycle()
		// Keyed on Unit, the collector starts once when Content enters composition and is not
		// restarted on recomposition.
		LaunchedEffect(Unit) {
			findNavController().collectResult<Boolean>(
				"PERSONAL_DETAILS_SUCCESSFUL_NUMBER_VERIFY",
				false,
			) {
				if (it) {
					// The state is read when the result arrives, so the latest actions are used
					// rather than those from the first composition.
					uiState.value.actions.onNumberVerified()
				}
			}
		}
		PersonalDetailsScreen(
			uiState = uiState,
			onBackClick = findNavController()::navigateUp,
			onDashboardClick = ::navigateToDashboard,
			onVerifyMobileNavigation = findNavController()::singleNavigate,
		)
	}

	companion object
}
