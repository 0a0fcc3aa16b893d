/*
 * Shows a dialog whose Compose content is the data-limit screen backed by DataLimitViewModel, and
 * turns that view model's close and navigation events into NavController calls. When the view is
 * created, it sets the content, subscribes to events tied to the view lifecycle, and then passes
 * the product id from the navigation arguments to the view model.
 */
package net.landevan.meltalix.ui.products.datalimit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import dialog.DataLimitDialogArgs
import app.fetch.NavigationHelper.navigate
import app.fetch.setContentThemedOnDialogFragment
import Vl.DataLimitScreen

class DataLimitDialogFragment : Hilt_DataLimitDialogFragment() {
    private val navArgs by navArgs<DataLimitDialogArgs>()
    private val viewModel by viewModels<DataLimitViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
        viewModel.loadProduct(navArgs.productId)
    }

    private fun observeEvents() {
        viewModel.close.observe(viewLifecycleOwner, ::onCloseClick)
        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            renderRoot()
        }
    }

    /**
     * Unpacks the view model's destination id, arguments and options into the helper's navigate
     * call.
     */
    private fun navigate(event: Triple<Int, Bundle?, NavOptions?>) {
        navigate(
            findNavController(),
            event.first,
            event.second,
            event.third,
        )
    }

    /**
     * The Unit payload is ignored, and each close event pops this dialog off the back stack.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    @Composable
    private fun renderRoot() {
        BaseDialogScreen {
            renderContent()

        }
    }

    @Composable
    private fun renderContent() {
        DataLimitScreen(viewModel)
    }


}
