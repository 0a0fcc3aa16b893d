/*
 * Shows the product selection dialog as a Compose screen fed by the view model's UI state, and
 * reacts to two view-model streams. A chosen product id is published as a fragment result under a
 * fixed key, and then the dialog pops itself. Navigation requests are passed to the shared
 * navigation helper.
 */
package net.landevan.meltalix.ui.products.dashboard.productselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import ui.bottomsheet.ComposeBottomSheetFragment
import app.ui.fragment.BaseDialogScreen
import ui.composable.model.NavigationRequest as NavigationUiItem
import productselection.composable.ProductSelectionScreen

class ProductSelectionDialogFragment : Hilt_ProductSelectionDialogFragment() {

    private val viewModel: ProductSelectionViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        observeViewModel()
    }

    private fun setupViews() {
        // If composeView() returns null, the safe call skips setting content and the dialog shows
        // nothing.
        composeView()?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                // collectAsState recomposes the screen each time the view model's state flow emits
                // a new value.
                val uiState = viewModel.uiState.collectAsState()
                ProductSelectionScreen(uiState, onCloseClick = ::onCloseClick)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.selectionResult.observe(viewLifecycleOwner, ::setProductSelectionFragmentResult)
        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        val navController = this.findNavController()
        NavigationHelper.navigate(navController, navigationUiItem)
    }

    private fun onCloseClick() {
        // Closing pops the dialog without setting any fragment result, so a listener gets no id.
        findNavController().popBackStack()
    }

    private fun setProductSelectionFragmentResult(id: String) {
        // A listener must use the same request key and read the id under PRODUCT_SELECTION_ID. The
        // result is set before popping the dialog.
        setFragmentResult(
            "PRODUCT_SELECTION_RESULT",
            bundleOf("PRODUCT_SELECTION_ID" to id)
        )
        findNavController().popBackStack()
    }

    companion object
}
