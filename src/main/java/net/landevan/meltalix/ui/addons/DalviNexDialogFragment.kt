/*
 * Shows a Compose dialog for a service add-on and turns the view model's event streams into
 * closing, navigation, dialing and link opening. onViewCreated sets the content, subscribes the
 * observers, then asks the view model to load using the navigation arguments and whether a bill
 * screen for the same service is on the back stack.
 */
package net.landevan.meltalix.ui.addons

import addons.DalviNexDialogFragmentArgs
import addons.DalviNexDialogFragmentBase
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.addons.details.DalviNexScreen
import app.fetch.NavigationHelper
import app.fetch.dialNumber
import app.fetch.openLink
import app.fetch.setContentThemedOnDialogFragment
import app.logging.Logger
import app.ui.fragment.BaseDialogScreen
import net.landevan.meltalix.R

class DalviNexDialogFragment : DalviNexDialogFragmentBase() {

    private val args: DalviNexDialogFragmentArgs by navArgs()
    private val viewModel: DalviNexViewModel by viewModels()

    /**
     * The triple carries the destination id, its arguments and its navigation options, in that
     * order.
     */
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        NavigationHelper.navigate(findNavController(), triple.first, triple.second, triple.third)
    }

    /**
     * The Unit parameter exists only so the method fits the observer signature; popping the back
     * stack closes the dialog.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }

    /**
     * activity is null once the fragment is detached, in which case the number is silently not
     * dialed.
     */
    private fun callAction(phoneNumber: String) {
        activity?.let { it.dialNumber(phoneNumber) }
    }

    /**
     * The same URL, built from a fixed base plus the resource string, is logged and then opened.
     */
    private fun openPrivacyPolicyTab(urlRes: Int) {
        Logger.tagged(DalviNexDialogFragment::class.simpleName.toString())
            .i("https://www.telecom.example/${getString(urlRes)}")
        activity?.let { it.openLink("https://www.telecom.example/${getString(urlRes)}") }
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner stops the observers when the view is destroyed, so recreating
        // the view does not register duplicates.
        viewModel.refreshEvents.observe(viewLifecycleOwner, ::onCloseClick)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
        viewModel.messageEvents.observe(viewLifecycleOwner, ::callAction)
        viewModel.webEvents.observe(viewLifecycleOwner, ::openPrivacyPolicyTab)
    }

    private fun setupViews() {
        // When composeView is null, no content is set.
        composeView?.setContentThemedOnDialogFragment { composeContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Observers are registered before loadDalviNex so events emitted while loading reach
        // the fragment.
        observeViewModel()

        // True when the back stack entry of that destination was opened for this same service
        val billOpenResult = NavigationHelper.findArguments(
            findNavController(),
            R.id.billDestination
        )
        // If no bill entry is found, the left side is null, so fromBill is false for a non-null
        // service id.
        val fromBill = billOpenResult?.arguments?.getString("id") == args.serviceId
        viewModel.loadDalviNex(args.serviceId, args.addonId, fromBill)
    }

    @Composable
    private fun composeContent() {
        BaseDialogScreen { composeInnerContent() }
    }

    @Composable
    private fun composeInnerContent() {
        DalviNexScreen(viewModel)
    }
}
