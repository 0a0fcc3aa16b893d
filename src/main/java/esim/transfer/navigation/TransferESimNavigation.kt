/*
 * Adds the transfer eSIM destination to a navigation graph, showing TransferESimScreen with the
 * view model's payment state, the given id, and callbacks for closing and for opening the
 * compatible devices list.
 */
package esim.transfer.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.esim.transfer.TransferESimViewModel
import screen.TransferESimScreen

fun NavGraphBuilder.transferESimScreen(
    viewModel: TransferESimViewModel,
    id: String?,
    onCloseClick: () -> Unit,
) {
    composable<TransferESimDestination> {
        TransferESimScreen(
            paymentState = viewModel.paymentMethodStateLive,
            id = id,
            onBackClick = onCloseClick,
            onCompatibleDevicesClick = remember(viewModel) {
                viewModel::onESimCompatibleDevicesClick
            },
        )
    }
}
