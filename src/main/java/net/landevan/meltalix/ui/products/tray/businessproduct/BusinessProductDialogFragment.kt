/*
 * Shows the business-product screen as a Compose bottom sheet: once the view exists it fills
 * composeView with themed content that wraps BusinessProductScreen in BaseDialogScreen, and it
 * pops the navigation back stack when the screen's close callback fires.
 */
package net.landevan.meltalix.ui.products.tray.businessproduct

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import app.fetch.setContentThemedOnDialogFragment
import businessproduct.BusinessProductScreen

class BusinessProductDialogFragment : ComposeBottomSheetFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // composeView is nullable, so when it is null the safe call skips setting any content.
        composeView?.setContentThemedOnDialogFragment {
            renderDialogContent()
        }
    }

    @Composable
    private fun renderDialogContent() {
        BaseDialogScreen(content = {
            renderInnerContent()
        })
    }

    @Composable
    private fun renderInnerContent() {
        BusinessProductScreen(
            onCloseClick = { navigateBack(Unit) }
        )
    }

    private fun navigateBack(unit: Unit) {
        findNavController().navigateUp()
    }
}
