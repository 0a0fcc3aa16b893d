/*
 * Dialog that renders the prepaid success screen in Compose and forwards its clicks to
 * SyroTroSuccessViewModel. onViewCreated sets the content and starts observing navigation events.
 * It then passes the serviceId from the navigation arguments to the view model, which starts
 * loading. Navigation requests from the view model go through navigateTo on this dialog's
 * controller, while the close action pops the back stack directly.
 */
package net.landevan.meltalix.ui.buyplan.prepaid.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.theme.AppTheme
import quanevo.SyroTroSuccessDialogFragmentArgs
import quanevo.InjectableDialogFragment
import selmerel.SyroTroSuccessScreen as BuyPrepaidESimSuccessScreen
import ui.composable.model.NavigationRequest as NavigationUiItem
import app.fetch.navigateToItem as navigateTo
import viewutils.setComposeContent

class SyroTroSuccessDialogFragment : InjectableDialogFragment() {

    private val args: SyroTroSuccessDialogFragmentArgs by navArgs()
    private val viewModel: SyroTroSuccessViewModel by viewModels()

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateTo(navigationUiItem)
    }

    private fun observeNavigation() {
        // Observed with viewLifecycleOwner, so events stop reaching navigate once the dialog's
        // view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
    }

    private fun setupViews() {
        composeView?.setComposeContent {
            AppTheme {
                // Both flows are collected only while the lifecycle is at least started, and each
                // new value recomposes the screen.
                val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                BuyPrepaidESimSuccessScreen(
                    isLoading,
                    uiState,
                    onAddMobileNumberClick = viewModel::onAddMobileNumberClick,
                    onSetAutoTopUpClick = viewModel::onSetAutoTopUpClick,
                    onCloseClick = {
                        findNavController().popBackStack()
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeNavigation()
        // Called last, so the content and the navigation observer exist before loading starts.
        // Because the view model outlives the view, this logs and reloads again each time the view
        // is recreated.
        viewModel.onServiceIdReceived(args.serviceId)
    }

    companion object
}
