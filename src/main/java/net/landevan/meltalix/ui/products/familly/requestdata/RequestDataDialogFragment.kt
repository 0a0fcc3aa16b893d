/*
 * Shows the request-data screen as a dialog. Once the view exists, it renders Compose content into
 * the dialog's compose view and then watches the view model's close and navigation events for the
 * life of that view. The screen gets the same view model, plus the product and family-owner values
 * read from the navigation arguments. The view model's events then either pop the back stack or
 * navigate through this fragment's nav controller.
 */
package net.landevan.meltalix.ui.products.familly.requestdata

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import app.requestdata.HiltDialogFragmentBase
import app.requestdata.RequestDataDialogFragmentArgs as RequestDataArgs
import app.fetch.navigateToItem as navigate
import app.fetch.setContentThemedOnDialogFragment
import composable3.RequestDataScreen as screen

class RequestDataDialogFragment: HiltDialogFragmentBase() {
    /**
     * Scoped to this fragment, so the composable screen and the event observers share one
     * instance.
     */
    private val viewModel by viewModels<RequestDataViewModel>()
    private val navArgs: RequestDataArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        // Observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        closeEvent.observe(viewLifecycleOwner, ::onCloseClick)
        navigateEvent.observe(viewLifecycleOwner, ::navigate)
    }

    private fun setupViews() {
        // If composeView is null, no content is set.
        composeView?.setContentThemedOnDialogFragment{
            composeDialogContent()
        }
    }

    private fun navigate(event: Triple<Int, Bundle?, NavOptions?>) {
        // Unpacks the event: first is the destination id, second the optional arguments, third the
        // optional navigation options.
        app.fetch.NavigationHelper.navigate(findNavController(), event.first, event.second, event.third)
    }
    private fun onCloseClick(unit : Unit) {
        // The Unit payload is ignored; any close event simply pops the top back-stack entry.
        findNavController().popBackStack()
    }

    @Composable
    private fun composeDialogContent(){
              BaseDialogScreen(
                    content = { composeRequestContent() }
            )
        }

    @Composable
    private fun composeRequestContent(){
        with(navArgs){
            screen(
                viewModel = viewModel,
                forceRequest = isFromProductDetails,
                productId = productId,
                familyOwnerId = familyOwnerId
            )
        }
    }
    companion object
}
