/*
 * Shows the money-transfer flow as Compose content inside a dialog fragment. Navigation arguments
 * supply the history-refresh flag and phone number to a nested MoneyTransferNavGraph with its own
 * NavController, while closing and outside navigation go through the fragment's NavController.
 */
package net.landevan.meltalix.ui.topup.moneytransfer

import android.os.Bundle
import android.view.View
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import designsystem.BaseDialogScreen
import app.fetch.navigateItemSafely
import app.fetch.setContentThemedOnDialogFragment
import topup.TopUpUiManager
import ui.bottomsheet.ComposeBottomSheetFragment
import app.topup.transfer.TransferDialogArgs
import moneytransfer2.MoneyTransferNavGraph
import money.transfer.MoneyTransferSetUpInfo

class MoneyTransferDialogFragment : Hilt_MoneyTransferDialogFragment() {
    /**
     * onDestroy clears it only once it has been assigned, so destroying the fragment earlier does
     * not throw.
     */
    lateinit var topUpUiManager: TopUpUiManager
    /**
     * Holds the navigation arguments, not a view model.
     */
    private val viewModel by navArgs<TransferDialogArgs>()

    override fun onDestroy() {
        if (this::topUpUiManager.isInitialized) topUpUiManager.clear()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // composeView is nullable; when it is null no content is set.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                // Remembered across recompositions, so the inner graph keeps its back stack while
                // the dialog lives.
                val navController = rememberNavController()
                val setUpInfo =
                    MoneyTransferSetUpInfo(
                        shouldRefreshHistory = viewModel.shouldRefreshHistory,
                        phoneNumber = viewModel.msisdn
                    )

                MoneyTransferNavGraph(
                    navController = navController,
                    setUpInfo = setUpInfo,
                    onCloseClick = ::onCloseClick,
                    onNavigate = { destination ->
                        findNavController().navigateItemSafely(destination)
                    }
                )
            }
        }
    }

    private fun onCloseClick() {
        // Leaves the dialog through the outer navigation.
        findNavController().navigateUp()
    }
}
