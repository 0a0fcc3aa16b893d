/*
 * Hosts a Compose screen inside a view-binding layout and links its view model's events to
 * navigation. The screen draws the view model's uiState, collected with lifecycle awareness.
 * Dialog events navigate to the requested destination, and refresh events pop back.
 */
package net.landevan.meltalix.ui.products.productdetails.lanvilio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.LanviLioBinding
import app.fetch.navigateToItem as navigateTo
import app.fetch.setContentThemedOnFragment
import app.ui.lanvilio.LanviLioScreen as lanviLioScreen
import lanvilio.ui.LanviLioFragmentArgs
import lanvilio.ui.LanviLioFragmentBase
import ui.composable.model.NavigationRequest as NavigationUiItem

class LanviLioFragment : LanviLioFragmentBase<LanviLioBinding>() {

    private val args: LanviLioFragmentArgs by navArgs()

    private val viewModel: LanviLioViewModel by viewModels()

    /**
     * Content and observers are attached before initialize runs, so state and events from
     * initialization already have consumers. A null bundleId reaches the view model as an empty
     * string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeNavigation()
        viewModel.initialize(args.bundleId ?: "")
    }

    override fun createBinding(): LanviLioBinding = LanviLioBinding.inflate(layoutInflater)

    private fun setupViews() {
        with(binding) {
            composeView.setContentThemedOnFragment {
                lanviLioScreen(viewModel.uiState.collectAsStateWithLifecycle())
            }
        }
    }

    private fun observeNavigation() {
        with(viewModel) {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a recreated view does not stack duplicates.
            dialogEvents.observe(viewLifecycleOwner, ::navigate)
            refreshEvents.observe(viewLifecycleOwner, ::navigateUp)
        }
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateTo(navigationUiItem)
    }

    /**
     * The unused Unit parameter lets this be passed as a method reference to a LiveData<Unit>
     * observer.
     */
    private fun navigateUp(unit: Unit) {
        findNavController().navigateUp()
    }

    companion object
}
