/*
 * Shows the registration type screen in Compose, with its state supplied by a
 * RegistrationTypeViewModel scoped to this fragment. Navigation requests from the screen go to
 * NavigationHelper.navigate along with this fragment's nav controller, and closing the screen pops
 * the back stack.
 */
package net.landevan.meltalix.ui.onboarding.registrationtype

import androidx.compose.runtime.Composable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper.navigate
import ui.composable.model.NavigationRequest
import registrationtype.RegistrationTypeBaseFragment
import Qk.RegistrationTypeScreen as registrationTypeScreen

internal class RegistrationTypeDialogFragment : RegistrationTypeBaseFragment() {

    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Owner is this fragment, so the store, default factory and extras are all the fragment's own.
     */
    private val viewModel by createViewModelLazy(
        viewModelClass = RegistrationTypeViewModel::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
    )

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, and the screen receives the
        // State holder rather than a snapshot value.
        val state = viewModel.state.collectAsStateWithLifecycle()

        registrationTypeScreen(uiState = state,
            onNavigate = { navigationUiItem: NavigationRequest ->
                navigate(findNavController(), navigationUiItem)
            },
            onCloseClick = {
                findNavController().navigateUp()
            }
        )
    }
}
