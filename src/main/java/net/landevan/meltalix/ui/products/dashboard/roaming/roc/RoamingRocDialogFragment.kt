/*
 * Hosts the roaming ROC dialog. Once the view exists, it renders the Compose screen bound to the
 * view model and subscribes to the view model's close and navigate events. It then asks the view
 * model to load using the product id from the navigation arguments, passing an empty string when
 * the id is missing. Close events pop the back stack, and navigate events are unpacked into
 * destination, bundle and options.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.roc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import ui.bottomsheet.ComposeBottomSheetFragment
import app.ui.dialog.RoamingRocArgs
import app.ui.fragment.BaseDialogScreen
import Il.RoamingRocScreen

class RoamingRocDialogFragment : Hilt_RoamingRocDialogFragment() {

    private val vm: RoamingRocViewModel by viewModels()
    private val sharedModel by navArgs<RoamingRocArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
        vm.load(sharedModel.productId.orEmpty())
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                RoamingRocScreen(vm)
            }
        }
    }

    private fun observeEvents() {
        // Both subscriptions use viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed rather than when the fragment is.
        vm.closeEvents.observe(viewLifecycleOwner, ::onCloseClick)
        vm.navigateEvents.observe(viewLifecycleOwner, ::navigate)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun navigate(args: Triple<Int, Bundle?, NavOptions?>) {
        NavigationHelper.navigate(findNavController(), args.first, args.second, args.third)
    }

    companion object
}
