/*
 * Shows a dialog whose Compose content is the add-product settings screen, backed by a view model
 * that emits dismiss and navigation events. Once the view exists, the fragment sets up the
 * content, subscribes to those events and sends back presses to either the view model or the
 * navigation controller. It then starts loading with the account id from its own navigation
 * arguments and a bill id read from another back-stack destination.
 */
package net.landevan.meltalix.ui.settings.account.addproducts

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import app.resources.DestinationIds
import fragments.AddProductSettingsArgs
import ui.bottomsheet.ComposeBottomSheetFragment
import ui.composable.model.NavigationRequest as NavigationUiItem
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import addmobile.otp.AddProductSettingsComposables
import addproducts.model.AddProductUiState

class AddProductSettingsFragment : Hilt_AddProductSettingsFragment() {

    private val navArgs by navArgs<AddProductSettingsArgs>()

    private val viewModel by viewModels<AddProductSettingsViewModel>()

    /**
     * The Unit parameter lets this serve as a method reference for the Unit-typed dismiss events.
     * It pops one level off the navigation stack.
     */
    private fun dismissDialog(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigate(
            navController = findNavController(),
            request = navigationUiItem
        )
    }

    /**
     * The view lifecycle owner ties both subscriptions to the fragment's view, so they stop once
     * the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.dismissEvents.observe(viewLifecycleOwner, ::dismissDialog)

        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
    }


    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                AddProductSettingsComposables.AddProductSettingsScreen(
                    viewModel = viewModel,
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle back press based on state
        (dialog as? androidx.activity.ComponentDialog)?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // During the OTP step, back cancels only the OTP and keeps the dialog open. In
                    // any other state it closes the dialog.
                    if (viewModel.uiState.value is AddProductUiState.AddProductOtp) {
                        viewModel.cancelOtp()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })

        setupViews()
        observeViewModel()
        // If the helper returns null, or the arguments hold no "id" string, selectedBillId is null
        // and load receives null.
        val destArgs =
            NavigationHelper.getDestinationArgs(findNavController(), DestinationIds.billDestination)
        val selectedBillId = destArgs?.arguments?.getString("id")

        // This runs on every onViewCreated, so a recreated view triggers a fresh load.
        viewModel.load(accountId = navArgs.accountId, selectedBillId = selectedBillId)
    }


}
