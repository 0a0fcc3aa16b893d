/*
 * Hosts the eSIM one-time-code dialog. It passes its navigation arguments to EvvaTecViewModel and
 * renders the Compose screen from the view model's state. When the view model emits a verified
 * token, it publishes that token as a fragment result and closes. The close button pops the dialog
 * without publishing any result.
 */
package net.landevan.meltalix.ui.esim.otp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import app.fetch.setContentThemedOnDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import evvatec.EvvaTecDialogBaseFragment
import evvatec.EvvaTecDialogFragmentArgs
import app.esim3.composable.EvvaTecScreen as eSimOtpScreen

@AndroidEntryPoint
class EvvaTecDialogFragment : EvvaTecDialogBaseFragment() {

    companion object

    private val args: EvvaTecDialogFragmentArgs by navArgs()
    private val viewModel: EvvaTecViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments map by position: serviceId becomes the msisdn and eSimAction becomes the
        // transfer type. onViewCreated runs each time the view is recreated while the view model
        // survives, so validation restarts on every view creation.
        viewModel.startValidation(args.serviceId, args.eSimFlow, args.eSimAction)
        setupViews()
        observeResult()
    }

    private fun observeResult() {
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.resultFlow.observe(viewLifecycleOwner, ::setESimFragmentResult)
    }

    // The pair holds the validation token first and the result request key second
    private fun setESimFragmentResult(resultData: Pair<String, String>): Unit = with(resultData) {
        // The listener registered under the eSimFlow key receives the token under
        // ESIM_RESULT_VALIDATION_TOKEN, and the dialog then closes.
        setFragmentResult(second, bundleOf("ESIM_RESULT_VALIDATION_TOKEN" to first))
        findNavController().navigateUp()
    }

    private fun setupViews() {
        // If composeView is null, nothing is rendered.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                val errorData = viewModel.errorFlow
                val headerUiState = viewModel.uiStateFlow
                // The error model and the title come straight from the view model's Compose state,
                // so the screen redraws when startValidation fills them in.
                eSimOtpScreen(
                    evvaTecUiItem = errorData,
                    evvaTecTitle = headerUiState,
                    onCloseClick = { findNavController().navigateUp() },
                    onSuccessVerify = viewModel::onSuccessVerify
                )
            }
        }
    }

}
