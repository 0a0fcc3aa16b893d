/*
 * Hosts the privacy policy screen in Compose. It scopes a PrivacyPolicyViewModel to this fragment,
 * feeds its state into the screen, and pops the back stack when the screen's close callback fires.
 */
package net.landevan.meltalix.ui.onboarding.privacypolicy

import androidx.compose.runtime.Composable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import privacypolicy.PrivacyPolicyDialogBase
import app.privacypolicy.ui.PrivacyPolicyScreen as privacyPolicyScreen

internal class PrivacyPolicyDialogFragment : PrivacyPolicyDialogBase() {

    /**
     * Starts false and is read only by isDismissable, so the base class is always told this dialog
     * cannot be dismissed.
     */
    private var dismissable = false
    override fun showsDialog() = false

    override fun isDismissable() = dismissable

    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The store, factory and extras all come from owner, which is this fragment, so the view model
     * lives in the fragment's own store.
     */
    private val viewModel by createViewModelLazy(
        viewModelClass = PrivacyPolicyViewModel::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
    )

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsStateWithLifecycle()
        privacyPolicyScreen(uiState = state,
            onCloseDialog = {
                findNavController().navigateUp()
            })
    }
}
