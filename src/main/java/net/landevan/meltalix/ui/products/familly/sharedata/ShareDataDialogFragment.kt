/*
 * Hosts the share-data Compose screen inside a dialog and connects it to a fragment-scoped
 * ShareDataViewModel. Views are set up, then the view model's refresh and navigation events are
 * observed, then the view model is initialized with the msisdn argument. A refresh event closes
 * the dialog, and a dialog event is forwarded to the navigation helper.
 */
package net.landevan.meltalix.ui.products.familly.sharedata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import sharedata.ShareDataScreen
import app.sharedata.ShareDataDialogFragmentArgs
import app.sharedata.ShareDataDialogFragmentBase
import app.ui.fragment.BaseDialogScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareDataDialogFragment : ShareDataDialogFragmentBase() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation and its
     * once-only initialize guard keeps working.
     */
    private val viewModel: ShareDataViewModel by viewModels()
    private val args: ShareDataDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        observeViewModel()

        // A null msisdn argument becomes an empty string; repeat calls after the view is recreated
        // do nothing inside the view model.
        viewModel.initialize(args.msisdn.orEmpty())
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each
        // refresh event closes this dialog.
        viewModel.refreshEvents.observe(viewLifecycleOwner, ::onCloseClick)
        viewModel.dialogEvents.observe(viewLifecycleOwner, ::navigate)
    }

    private fun onCloseClick(
        @Suppress(
            "UNUSED_PARAMETER",
        ) unit: Unit,
    ) {
        // The Unit payload carries no data and is ignored.
        findNavController().popBackStack()
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                // The screen receives the same view model instance whose events this fragment
                // observes.
                ShareDataScreen(viewModel,
                    productId = args.productDetailsId,
                    msisdn = args.msisdn.orEmpty(),
                )
            }
        }
    }

    // Destination id, arguments and navigation options
    private fun navigate(destination: Triple<Int, Bundle?, NavOptions?>) {
        // The Triple is unpacked in order: first is the destination id, second the arguments and
        // third the navigation options.
        NavigationHelper.navigate(
            navController = findNavController(),
            destinationId = destination.first,
            args = destination.second,
            navOptions = destination.third,
        )
    }

    companion object
}
