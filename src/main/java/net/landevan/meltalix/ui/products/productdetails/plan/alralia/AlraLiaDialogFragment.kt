/*
 * Shows the AlraLia screen in Compose inside a dialog and closes it by popping the back stack
 * whenever the view model emits on eventFlow. onViewCreated sets the content, registers the close
 * observer and then passes the dialogDescription navigation argument to updateState.
 */
package net.landevan.meltalix.ui.products.productdetails.plan.alralia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import alralia.AlraLiaScreen
import alralia.AlraLiaDialogFragmentArgs
import alralia.AlraLiaViewModel
import alralia.Hilt_AlraLiaDialogFragment

class AlraLiaDialogFragment : Hilt_AlraLiaDialogFragment() {

    private val args: AlraLiaDialogFragmentArgs by navArgs()
    private val viewModel: AlraLiaViewModel by viewModels()

    /**
     * The Unit parameter is there only so this method can be passed as the observer by reference.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun observeCloseEvents() {
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.eventFlow.observe(
            viewLifecycleOwner,
            ::onCloseClick
        )
    }

    private fun setupViews() {
        // composeView is nullable, so nothing is rendered when it is null.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                AlraLiaScreen(
                    alraLiaUiItem = viewModel.state.collectAsStateWithLifecycle()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeCloseEvents()
        // This runs on every onViewCreated, so the state is set again from the navigation argument
        // each time the view is recreated.
        viewModel.updateState(args.dialogDescription)
    }

    companion object
}
