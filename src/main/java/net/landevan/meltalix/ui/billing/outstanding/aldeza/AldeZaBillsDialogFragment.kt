/*
 * Shows the outstanding-bills Compose screen inside a dialog and turns the view model's events
 * into navigation. When the view is created, it starts the view model with the bill id from the
 * navigation arguments, sets the themed content, and then observes the close and navigate events.
 * Close events pop the back stack. Navigate events merge their extra arguments into this
 * fragment's arguments before handing off to NavigationHelper.
 */
package net.landevan.meltalix.ui.billing.outstanding.aldeza

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import billing.outstanding.ui2.GeneratedFragment
import billing.outstanding.ui2.AldeZaBillsDialogFragmentArgs as PayOutstandingBillsArgs
import app.ui.fragment.BaseDialogScreen
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import aldeza.AldeZaBillsScreen

class AldeZaBillsDialogFragment : GeneratedFragment() {

    private val navArgsLazy by navArgs<PayOutstandingBillsArgs>()
    private val viewModel by viewModels<AldeZaBillsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so recreating the view loads the bills again.
        viewModel.start(navArgsLazy.billId)
        setupViews()
        observeEvents()
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.closeEvents.observe(viewLifecycleOwner) {
            onCloseClick(it)
        }

        viewModel.navigateEvents.observe(viewLifecycleOwner) { event ->
            navigate(event)
        }
    }

    private fun onCloseClick(it: Unit) {
        findNavController().navigateUp()
    }

    // first: destination id, second: extra arguments, third: navigation options
    private fun navigate(event: Triple<Int, Bundle?, NavOptions?>) {
        // The event's extras are written into this fragment's own arguments bundle in place, so
        // matching keys such as billId are overwritten. When the fragment has no arguments, only
        // the extras are passed, and they may be null.
        val modifiedBundle = arguments?.apply {
            event.second?.let { putAll(it) }
        } ?: event.second

        NavigationHelper.navigate(
            navController = findNavController(),
            destinationId = event.first,
            args = modifiedBundle,
            navOptions = event.third
        )
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                AldeZaBillsScreen(viewModel = viewModel)
            }
        }
    }

    companion object

}
