package personaldetailsscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import personaldetails.PersonalDetailsUiStateHolder
import ui.composable.model.NavigationRequest

/**
 * The personal details screen as its fragment calls it: the header's close leads to the dashboard
 * and the screen's navigation requests (the number's verification, the e-mail page) go to
 * [onVerifyMobileNavigation].
 */
@Composable
fun PersonalDetailsScreen(
    uiState: State<PersonalDetailsUiStateHolder>,
    onBackClick: () -> Unit,
    onDashboardClick: () -> Unit,
    onVerifyMobileNavigation: (NavigationRequest) -> Unit,
) = personaldetails.composable.PersonalDetailsScreen(
    uiState = uiState,
    onBackClick = onBackClick,
    onCloseClick = onDashboardClick,
    onNavigate = onVerifyMobileNavigation,
)
