/*
 * Shows the itemised-bill OTP screen as a Compose dialog backed by AlriTiaOtpViewModel.
 * onViewCreated sets the content, subscribes to the view model's events, then loads the OTP type
 * from the navigation arguments. Each resend trigger closes the dialog, and each verification
 * event moves to the destination ID it carries.
 */
package net.landevan.meltalix.ui.billing.alritia.itemisedbillotp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import app.ui.itemisedbillotp.AlriTiaOtpFragmentArgs
import app.ui.itemisedbillotp.AlriTiaOtpFragmentBase
import composable2.AlriTiaOtpScreen as alriTiaOtpScreen
import bundle.BundleFactory

class AlriTiaOtpDialogFragment : AlriTiaOtpFragmentBase() {

    private val navArgs by navArgs<AlriTiaOtpFragmentArgs>()

    /**
     * The owner is this fragment, so the view model is scoped to this dialog and uses the
     * fragment's own default factory and extras.
     */
    private val storeOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModel by createViewModelLazy(AlriTiaOtpViewModel::class, { storeOwner.viewModelStore }, {
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }, {
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
        // The view model outlives view recreation, so the type is loaded only when no state exists
        // yet.
        if (viewModel.otpTypeStateLive.value == null) {
            viewModel.loadOtpType(navArgs.otpType)
        }
    }

    private fun observeEvents() {
        viewModel.resendTriggerLive.observe(viewLifecycleOwner, ::onCloseClick)
        viewModel.verificationStateLive.observe(viewLifecycleOwner, ::navigate)
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                alriTiaOtpScreen(viewModel)
            }
        }
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    // Forwards this fragment's arguments, without the OTP type, to the destination.
    private fun navigate(event: Triple<Int, Bundle?, NavOptions?>) {
        // Arguments are added after the event's extras, so a key present in both takes the
        // argument's value.
        val bundle = event.second ?: BundleFactory.create()
        // This removes the key from this fragment's own arguments bundle, not from a copy.
        arguments?.remove("otpType")
        bundle.putAll(arguments)
        NavigationHelper.navigate(findNavController(), event.first, bundle, event.third)
    }

    companion object
}
