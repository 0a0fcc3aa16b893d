/*
 * Shows the roaming-like-at-home limit screen in a dialog, filled from navigation arguments.
 * onViewCreated installs the Compose content, subscribes to the view model's close events, then
 * passes the arguments in; each close event pops the back stack.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import app.fetch.setContentThemedOnDialogFragment
import telmetec.RoamingLikeAtHomeLimitArgs
import telmetec.RoamingLikeAtHomeLimitFragment
import roaming.RoamingLikeAtHomeLimitScreen

class RoamingLikeAtHomeLimitDialogFragment : RoamingLikeAtHomeLimitFragment() {

	private val args by navArgs<RoamingLikeAtHomeLimitArgs>()

	private val viewModel by viewModels<RoamingLikeAtHomeLimitViewModel>()

	private fun onCloseClick(unit: Unit) {
		findNavController().popBackStack()
	}

	private fun observeCloseEvents() {
		// Observing with viewLifecycleOwner stops delivery once the view is destroyed.
		viewModel.closeEventLiveData.observe(viewLifecycleOwner, ::onCloseClick)
	}

	private fun setupViews() {
		composeView?.setContentThemedOnDialogFragment {
			BaseDialogScreen { RoamingLikeAtHomeLimitScreen(viewModel) }
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		observeCloseEvents()
		// A missing percentage becomes an empty string, because updateLimit takes a non-null
		// String.
		viewModel.updateLimit(args.roamingLikeAtHomeLimitPercentage.orEmpty(), args.showAdditionalUsageWarning)
	}
}
