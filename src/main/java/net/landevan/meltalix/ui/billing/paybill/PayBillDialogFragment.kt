/*
 * Runs the bill-payment dialog. On view creation it passes the navigation arguments to the view
 * model, shows the themed Compose screen, then observes two LiveData streams. A refresh event
 * closes the dialog and a message event navigates onward. On dismissal, a message state reached
 * with fromNordaRia set also unwinds past billDestination.
 */
package net.landevan.meltalix.ui.billing.paybill

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.navigateSafely as navigateSafe
import app.fetch.setContentThemedOnDialogFragment
import app.billing.paybill.HiltPayBillFragment
import app.billing.paybill.PayBillDialogFragmentArgs
import paybill.composable.PayBillScreen
import resources.R
import ui.state.ScreenState
import app.ui.theme.AppTheme

class PayBillDialogFragment : HiltPayBillFragment() {

    private val viewModel: PayBillViewModel by viewModels()

    private val args: PayBillDialogFragmentArgs by navArgs()

    companion object

    /**
     * The triple holds destination id, arguments and options, in that order.
     */
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigateSafe(triple.first, triple.second, triple.third)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The emitted Unit is ignored; any event pops this dialog.
            refreshTriggerLiveData.observe(viewLifecycleOwner, ::onCloseClick)
            messageEventsLiveData.observe(viewLifecycleOwner, ::navigate)
        }
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            AppTheme {
                PayBillScreen(viewModel)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (viewModel.uiStateLiveData.value is ScreenState.MessageState && args.fromNordaRia)
            // Passing true also removes billDestination itself from the back stack.
            findNavController().popBackStack(R.id.billDestination, true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null id array becomes an empty list, so the view model always receives a list.
        viewModel.startBillPayment(args.outstandingBillIds?.toList() ?: ArrayList(), args.billId, args.totalAmount, args.fromNordaRia)
        setupViews()
        observeViewModel()
    }
}
