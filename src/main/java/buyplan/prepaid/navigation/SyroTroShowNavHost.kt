package buyplan.prepaid.navigation

import androidx.compose.runtime.Composable
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import ui.composable.model.NavigationRequest

/**
 * The prepaid eSIM purchase's host as its fragment shows it: [SyroTroNavHost], from the package
 * to the payment, the compatibility check, the QR page and the download (the screens' requests,
 * such as the identification page once the eSIM is installed, go to the fragment).
 */
@Composable
fun showNavHost(
    syroTroViewModel: SyroTroViewModel,
    navigate: (NavigationRequest) -> Unit,
    callNumber: (String) -> Unit,
) = SyroTroNavHost(viewModel = syroTroViewModel, onParentNavigate = navigate, callUs = callNumber)
