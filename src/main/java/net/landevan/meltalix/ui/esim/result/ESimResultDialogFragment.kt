/*
 * Shows the eSIM result in a dialog fragment and forwards its navigation requests. Once the view
 * exists, onViewCreated sets Compose content on composeView and then starts observing the view
 * model's navigation events. The Compose tree wraps the result screen in BaseDialogScreen, hands
 * it the view model's uiState as a lifecycle-aware State, and wires the close button to pop the
 * back stack. Each navigation request the view model emits is passed to the NavController.
 */
package net.landevan.meltalix.ui.esim.result

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import ui.bottomsheet.ComposeBottomSheetFragment
import app.esim.hilt.ESimResultDialogBase
import app.esim.result.ESimResultScreen
import app.fetch.navigateToItem
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import ui.composable.model.NavigationRequest as NavigationUiItem

class ESimResultDialogFragment : ESimResultDialogBase() {

    private val viewModel by viewModels<ESimResultViewModel>()

    @Composable
    private fun composeDialog(fragment: ESimResultDialogFragment) {
        BaseDialogScreen {
            composeContent(fragment)
        }
    }

    @Composable
    private fun composeContent(fragment: ESimResultDialogFragment) {
        // Closing is done by popping the nav back stack, so this dialog leaves the same way as any
        // other destination.
        val navigateBack: () -> Unit = { fragment.findNavController().popBackStack() }

        val viewModel = fragment.viewModel
        // The screen receives the State itself, not its current value
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        ESimResultScreen(
            eSimUiAction = uiState,
            onCloseClick = navigateBack
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Both steps run after super so that viewLifecycleOwner and composeView are available.
        observeNavigation()
    }

    private fun setupViews() {
        // When composeView is null, no content is set, but the navigation observer is still
        // registered afterwards.
        val parent = composeView ?: return
        parent.setContentThemedOnDialogFragment { composeDialog(this@ESimResultDialogFragment) }
    }

    private fun observeNavigation() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, even
        // while the fragment lives on.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, ::navigate)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateToItem(navigationUiItem)
    }

    companion object
}
