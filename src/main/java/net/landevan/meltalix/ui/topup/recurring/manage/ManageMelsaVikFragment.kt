/*
 * Hosts the manage recurring top-up screen inside a Compose view. On view creation it initialises
 * the view model from navigation arguments, then renders the screen with view model callbacks for
 * refresh, adding and opening a subscription. It observes the view model's navigation requests,
 * which NavigationHelper carries out, and its refresh signal, which pops this screen off the back
 * stack.
 */
package net.landevan.meltalix.ui.topup.recurring.manage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import melsavik.manage.screen
import databinding.ManageRecurringTopUpBinding
import ui.composable.model.NavigationRequest as NavigationUiItem
import app.melsavik.ManageMelsaVikFragmentArgs
import app.melsavik.ManageMelsaVikFragmentBase
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnFragment

class ManageMelsaVikFragment : ManageMelsaVikFragmentBase<ManageRecurringTopUpBinding>() {

    private val viewModel by viewModels<ManageMelsaVikViewModel>()
    private val args by navArgs<ManageMelsaVikFragmentArgs>()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun createBinding(): ManageRecurringTopUpBinding =
        ManageRecurringTopUpBinding.inflate(layoutInflater)

    private fun setupViews() {
        // The view model is initialised before content is set, so the screen reads state that
        // already has its arguments. A missing msisdn is passed on as an empty string.
        viewModel.initialize(args.backStack, args.msisdn ?: "")
        binding.composeView.setContentThemedOnFragment {
            screen(
                viewModel.uiState,
                viewModel::refresh,
                viewModel::navigateToAddMelsaVik,
                viewModel::navigateToSubscription,
            )
        }
    }

    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment stays alive.
        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
        viewModel.refreshSignal.observe(viewLifecycleOwner, ::navigateBack)
    }

    /**
     * The Unit value is ignored, so any refresh signal navigates up.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigate(findNavController(), navigationUiItem)
    }

    companion object
}
