/*
 * Shows the quick-help screen in a Compose view and turns the view model's two navigation streams
 * into actual navigation. Once the view exists, it draws the screen, attaches the observers and
 * then asks the view model to load its items. Triple requests go to the grandparent's support view
 * model. Direction requests are navigated here through the nav controller, checked against the
 * support destination, and then that shared view model is told to start loading.
 */
package net.landevan.meltalix.ui.support.quickhelp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseFragment
import databinding.QuickHelpBinding
import Za.BillDestination
import app.fetch.navigateActionIfCurrent
import app.fetch.setContentThemedOnDialogFragment
import net.landevan.meltalix.ui.support.SupportViewModel
import quickhelp.renderScreen

class QuickHelpFragment : Hilt_QuickHelpFragment() {

    private val quickHelpViewModel: QuickHelpViewModel by viewModels()

    // Shared with the fragment two levels up, but created through this fragment's own factory.
    private val supportViewModel: SupportViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun createBinding() = QuickHelpBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         setupViews()
         observeNavigation()
        quickHelpViewModel.loadItems()
        }

    private fun setupViews() {
        binding.composeView.setContentThemedOnDialogFragment {
            renderScreen(quickHelpViewModel)
         }
    }

        private fun observeNavigation() {
            // Both observers are tied to the view lifecycle, so they stop when the view is
            // destroyed and are attached again on each onViewCreated.
            quickHelpViewModel.navigationTriples.observe(viewLifecycleOwner, ::navigate)
            quickHelpViewModel.navigationDirections.observe(viewLifecycleOwner, ::navigate)
        }

        /**
         * The ::navigate references above choose this overload or the next one by the element type
         * of each LiveData.
         */
        private fun navigate(signal: Triple<Int, Bundle, NavOptions>) {
            supportViewModel.requestNavigation(signal)
        }

        private fun navigate(direction: NavDirections) {
            findNavController().navigateActionIfCurrent(direction, BillDestination.supportDestination)
            supportViewModel.startLoading()
        }
}
