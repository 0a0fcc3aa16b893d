/*
 * Hosts the Compose contact screen and turns the view model's one-shot events into navigation or
 * dialling. On view creation it sets the Compose content, subscribes to three event streams tied
 * to the view lifecycle, and only then asks the view model to load its items. Destination-id
 * navigation goes to a support view model owned by the grandparent fragment, while NavDirections
 * are navigated here with the CONTACT_US destination passed along.
 */
package net.landevan.meltalix.ui.support.contactus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.fetch.dialNumber
import app.fetch.navigateSafely
import app.fetch.navigateActionIfCurrent
import app.fetch.setContentThemedOnFragment
import app.ui.fragment.BaseFragment
import app.ui.support.HiltContactUsFragment
import contactus.composable.ContactUsScreen
import databinding.ContactUsBinding
import Za.BillDestination
import net.landevan.meltalix.ui.support.SupportViewModel

class ContactUsFragment : HiltContactUsFragment<ContactUsBinding>() {

    // Scoped to the grandparent fragment, created with this fragment's factory
    private val supportViewModelLazy = viewModels<SupportViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    private val contactUsViewModelLazy = viewModels<ContactUsViewModel>()

    private val supportViewModel: SupportViewModel get() = supportViewModelLazy.value
    private val contactUsViewModel: ContactUsViewModel get() = contactUsViewModelLazy.value

    override fun createBinding(): ContactUsBinding = ContactUsBinding.inflate(layoutInflater)

    /**
     * Observers are registered before loadItems, so any event or item change that follows already
     * has a listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        contactUsViewModel.loadItems()
    }

    private fun observeViewModel() {
        with(contactUsViewModel) {
            // Both streams call navigate, and Kotlin chooses the overload by argument type: Triple
            // or NavDirections.
            navigateTriple.observe(viewLifecycleOwner) { navigate(it) }
            navigateDirectionEvents.observe(viewLifecycleOwner) { navigate(it) }
            callAction.observe(viewLifecycleOwner) { callAction(it) }
        }
    }

    private fun setupViews() {
        binding.composeView.setContentThemedOnFragment {
            ContactUsScreen(contactUsViewModel)
        }
    }

    /**
     * The destination id, arguments and options are not navigated here; the parent's support view
     * model carries them out.
     */
    private fun navigate(triple: Triple<Int, Bundle, NavOptions>) {
        supportViewModel.requestNavigation(triple)
    }

    /**
     * If the fragment is detached, activity is null and nothing is dialled.
     */
    private fun callAction(phoneNumber: String) {
        activity?.dialNumber(phoneNumber)
    }

    /**
     * CONTACT_US is passed with the directions so the helper can check the current destination
     * against it.
     */
    private fun navigate(destination: NavDirections) {
        findNavController().navigateActionIfCurrent(destination, BillDestination.CONTACT_US)
    }
}
