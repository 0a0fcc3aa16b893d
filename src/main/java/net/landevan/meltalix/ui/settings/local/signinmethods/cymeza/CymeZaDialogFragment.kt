/*
 * Shows a dialog whose Compose content is the sign-in screen, fed by this fragment's view model
 * state, and closes it by navigating up when that screen's close action fires.
 */
package net.landevan.meltalix.ui.settings.local.signinmethods.cymeza

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import cymeza.CymeZaScreen as signInScreen
import app.ui.fragment.BaseDialogScreen
import app.auth.biometrics.HiltCymeZaFragment
import app.fetch.setContentThemedOnDialogFragment

class CymeZaDialogFragment: HiltCymeZaFragment() {
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<CymeZaViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Nothing is rendered when composeView is null.
        composeView?.setContentThemedOnDialogFragment {
            // Collects only while the lifecycle is at least STARTED; the State object itself goes
            // to the screen.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            BaseDialogScreen(
                content = {
                    signInScreen(
                        uiState = uiState,
                        onCloseClick = { navigateBack() },
                    )
                }
            )
        }
    }

    private fun navigateBack() {
        // Pops back to the previous destination.
        findNavController().navigateUp()
    }
}
