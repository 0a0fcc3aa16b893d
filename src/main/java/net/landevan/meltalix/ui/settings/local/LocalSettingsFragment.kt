/*
 * Hosts the local settings screen: it inflates its binding, places a Compose screen sharing this
 * fragment's view model into the compose view, and turns the view model's three event streams into
 * navigation calls. onViewCreated builds the views and attaches the observers before asking the
 * view model to load its state.
 */
package net.landevan.meltalix.ui.settings.local

import E2.A0_2

import fragment.BaseFragment

import resources.Ids

import screens.LocalSettingsScreen

import utils.ComposeViewHelper
import utils.NavigationHelper

import databinding.LocalSettingsBinding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class LocalSettingsFragment : BaseFragment<LocalSettingsBinding>() {

    /**
     * Scoped to this fragment and created lazily on first access, so the Compose screen and the
     * observers share one instance.
     */
    private val viewModel: LocalSettingsViewModel by viewModels()

    override fun inflateBinding() = LocalSettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        viewModel.loadVersionName()
    }

    /**
     * Overloaded with the Triple version; the observer reference picks this one by the stream's
     * NavDirections type.
     */
    private fun navigate(directions: NavDirections) {
        NavigationHelper.navigateSafely(findNavController(), directions, Ids.localSettingsFragment)
    }

    private fun navigate(triple: Triple<Int, Bundle?, A0_2?>) {
        NavigationHelper.navigateTo(findNavController(), triple.first, triple.second, triple.third)
    }

    /**
     * The Unit parameter is unused, but it lets this function serve as the observer reference for
     * the LiveData<Unit> stream.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().Q()
    }

    private fun setupObservers() {
        // Observing through viewLifecycleOwner ties each observer to the view's lifetime rather
        // than the fragment's.
        viewModel.navigateDirectionsEvents.observe(viewLifecycleOwner, ::navigate)
        viewModel.navigateWithArgsEvents.observe(viewLifecycleOwner, ::navigate)
        viewModel.navigateBackEvents.observe(viewLifecycleOwner, ::navigateBack)
    }

    private fun setupViews() {
        ComposeViewHelper.setScreenContent(binding.composeView) {
            LocalSettingsScreen(viewModel = viewModel)
        }
    }
}
