/*
 * Shows the negative bill info screen inside a bottom sheet, wrapped in BaseDialogScreen and the
 * dialog theme. The screen is driven by a NegativeInfoViewModel. When that view model reports a
 * close click, the sheet pops itself off the navigation back stack.
 */
package net.landevan.meltalix.ui.billing.negativeinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.bottomsheet.ComposeBottomSheetFragment
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import infomodel.NegativeInfoViewModel
import ui.billing.negativeinfo.NegativeBillInfoScreen

class NegativeInfoDialogFragment : ComposeBottomSheetFragment() {

    private val viewModel: NegativeInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The observer is tied to viewLifecycleOwner, so it stops when the sheet's view is
        // destroyed and is added again if the view is recreated.
        observeCloseClick()
    }

    private fun observeCloseClick() {
        viewModel.closeClicks.observe(viewLifecycleOwner, ::onCloseClick)
    }

    /**
     * The Unit parameter only lets this method be passed as the observer; the emitted value is
     * ignored.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun setupViews() {
        // The safe call means that if composeView is null, no content is set and the sheet stays
        // empty.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                NegativeBillInfoScreen(viewModel)
            }
        }
    }
}
