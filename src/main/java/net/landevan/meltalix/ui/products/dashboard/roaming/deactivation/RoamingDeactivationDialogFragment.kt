/*
 * Hosts the roaming deactivation Compose screen in a themed dialog, backed by a
 * RoamingDeactivationViewModel. After the view is created, it builds the content, starts listening
 * for the view model's unit events, and then passes the product id from the navigation arguments.
 * Each unit event closes the dialog by navigating up.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.deactivation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import dialog.RoamingDeactivationArgs
import roaming.deactivation.composable.RoamingDeactivationScreen

class RoamingDeactivationDialogFragment: Hilt_RoamingDeactivationDialogFragment() {
    private val args: RoamingDeactivationArgs by navArgs()

    private val viewModel: RoamingDeactivationViewModel by viewModels()

    /**
     * The Unit argument is ignored; it is there so the method reference fits an Observer of Unit.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun observeCloseClicks() {
        val observer = Observer(::onCloseClick)
        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.unitEvents.observe(viewLifecycleOwner, observer)
    }

    private fun setupViews() {
        composeView()
            ?.setContentThemedOnDialogFragment {
                BaseDialogScreen {
                    RoamingDeactivationScreen(viewModel = viewModel)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        observeCloseClicks()

        // A null productId argument is replaced with an empty string, because setProductId only
        // accepts non-null values.
        viewModel.setProductId(args.productId ?: "")
    }
}
