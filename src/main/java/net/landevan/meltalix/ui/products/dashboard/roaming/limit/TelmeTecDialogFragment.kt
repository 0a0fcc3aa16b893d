/*
 * Shows the roaming limit dialog. The fragment draws TelmeTecScreen inside BaseDialogScreen and
 * passes the view model's close and navigation events on to the nav controller. onViewCreated
 * hands the nav arguments to the view model only after the views and observers are set up.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.limit

import ui.bottomsheet.ComposeBottomSheetFragment
import elnolix.HiltTelmeTecFragmentBase
import elnolix.TelmeTecDialogFragmentArgs
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import roaming.limit.ui.TelmeTecScreen

class TelmeTecDialogFragment : HiltTelmeTecFragmentBase() {
	private val viewModel: TelmeTecViewModel by viewModels()
	private val args: TelmeTecDialogFragmentArgs by navArgs()

	/**
	 * The Unit parameter gives this method the shape closeEvent.observe expects, so it can be
	 * passed as a method reference.
	 */
	@Suppress("UNUSED_PARAMETER")
	private fun onCloseClick(unused: Unit) {
		findNavController().navigateUp()
	}

	/**
	 * Unpacks the triple as destination id, argument bundle and navigation options.
	 */
	private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
		NavigationHelper.navigate(findNavController(), triple.first, triple.second, triple.third)
	}

	private fun setupObservers() {
		with(viewModel) {
			// Observers are bound to viewLifecycleOwner, so events stop being delivered once the
			// dialog's view is destroyed.
			closeEvent.observe(viewLifecycleOwner, ::onCloseClick)
			navigationEvent.observe(viewLifecycleOwner, ::navigate)
		}
	}

	// Content is only set when the base fragment provides a compose view
	private fun setupViews() {
		composeView?.setContentThemedOnDialogFragment {
			BaseDialogScreen {
				TelmeTecScreen(viewModel)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		setupObservers()
		// Missing nav arguments become empty strings, so the view model never receives null.
		viewModel.setTelmeTec(
			msisdn = args.productId ?: "",
			telmeTecPercentage = args.telmeTecPercentage ?: "",
		)
	}

	companion object
}
