/*
 * Shows a plan-change screen as a Compose dialog, built from navigation arguments and driven by
 * ChangeClassicPlanViewModel. Once the view exists, the fragment sets the content, subscribes to
 * the view model and then starts it. Retry emissions close the dialog, and event emissions are
 * forwarded to NavigationHelper as navigation requests.
 */
package net.landevan.meltalix.ui.products.familly.changeplan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import dialogs.ChangeClassicPlanDialogFragmentArgs
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import Yl.ChangePlanScreen as changePlanScreen

class ChangeClassicPlanDialogFragment: Hilt_ChangeClassicPlanDialogFragment() {

    private val args: ChangeClassicPlanDialogFragmentArgs by navArgs()
    private val viewModel: ChangeClassicPlanViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Runs last, after the content and observers are set up, passing the msisdn and whether
        // the dialog was opened from product details.
        viewModel.start(args.msisdn, args.isFromProductDetails)
    }

    private fun observeViewModel() {
        // Any retry emission closes the dialog by navigating up, and the Unit value is ignored.
        viewModel.retry.observe(viewLifecycleOwner, ::onCloseClick)
        viewModel.events.observe(viewLifecycleOwner, ::navigate)
    }

    /**
     * The Triple carries the destination id, optional arguments and optional NavOptions, passed on
     * in that order.
     */
    private fun navigate(event: Triple<Int, Bundle?, NavOptions?>) {
        NavigationHelper.navigate(findNavController(), event.first, event.second, event.third)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun setupViews() {
        // If composeView() returns null, no content is set.
        composeView()?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                changePlanScreen(
                        viewModel,
                        args.offeringId,
                        args.offeringName,
                        args.msisdn
                )
            }
        }
    }

    companion object
}
