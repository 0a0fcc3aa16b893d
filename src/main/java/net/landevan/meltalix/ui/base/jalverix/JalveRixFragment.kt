/*
 * Renders the fragment's dialog content in Compose by collecting the view model's state and
 * passing it to GeneralInfoScreen. The dialog closes by popping the navigation back stack, either
 * when the screen's close callback fires or when the state's navigateUp flag becomes true. Content
 * is set in onViewCreated after the base call, and only if composeView is non-null.
 */
package net.landevan.meltalix.ui.base.jalverix

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import jalverix.JalveRixBaseFragment
import app.ui.fragment.BaseDialogScreen
import app.fetch.setContentThemedOnDialogFragment
import generalinfo.JalveRixUiState
import app.generalinfo.GeneralInfoScreen

class JalveRixFragment : JalveRixBaseFragment() {
    
         /**
          * viewModels() scopes the model to this fragment, so it outlives configuration changes.
          */
         private val viewModel: JalveRixViewModel by viewModels()

         override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                setupViews()
         }

         private fun setupViews() { composeView?.setContentThemedOnDialogFragment {
             BaseDialogScreen(
             ) {
                 // Collection pauses while the lifecycle is below STARTED.
                 val uiState : State<JalveRixUiState> = viewModel.state.collectAsStateWithLifecycle()
                 // Close the dialog as soon as the state requests navigating up
                 LaunchedEffect(key1 = uiState.value.navigateUp.value) { if(uiState.value.navigateUp.value){onCloseClick()} }

                 GeneralInfoScreen(
                 uiState = uiState,
                 onCloseClick = ::onCloseClick) }
         } }

         /**
          * Removes the current destination, which dismisses this dialog.
          */
         private fun onCloseClick() { findNavController().popBackStack() }

         companion object
}
