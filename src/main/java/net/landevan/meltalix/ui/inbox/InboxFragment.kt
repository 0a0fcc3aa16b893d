/*
 * Hosts the inbox Compose screen and turns its events into navigation and view model calls. The
 * view model's navigation and refresh streams drive forward moves and back-stack pops. A fragment
 * result keyed "INBOX_MORE_RESULT" carries a message id and an action for the view model.
 * onViewCreated wires the listener and observers before asking for the first data.
 */
package net.landevan.meltalix.ui.inbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import databinding.FragmentInboxBinding
import app.fetch.navigateSafely as navigateSafe
import app.fetch.setContentThemedOnFragment
import app.ui.fragment.BaseFragment
import app.ui.buyplan.InboxScreen

class InboxFragment : Hilt_InboxFragment() {

    private val viewModel: InboxViewModel by viewModels()

    override fun createBinding(): FragmentInboxBinding {
        return FragmentInboxBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerMoreResultListener()
        setupViews()
        observeNavigation()
        viewModel.fetchInitialData()
    }

    private fun registerMoreResultListener() {
        setFragmentResultListener("INBOX_MORE_RESULT") { _, bundle ->
            handleMoreAction(bundle)
        }
    }

    private fun setupViews() {
        binding.composeView.setContentThemedOnFragment {
            InboxScreen(viewModel)
        }
    }

    private fun observeNavigation() {
        // Any refresh emission pops the back stack; the Unit value itself is ignored.
        viewModel.refresh.observe(viewLifecycleOwner, ::navigateBack)

        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
    }

    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        // The triple holds destination id, arguments and nav options, passed in that order.
        findNavController().navigateSafe(triple.first, triple.second, triple.third)
    }

    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun handleMoreAction(bundle: Bundle) {
        // getInt yields 0 when the key is absent.
        val messageId = bundle.getInt("INBOX_MESSAGE_ID")
        val action = bundle.getString("INBOX_MORE_ACTION")

        // A null or unknown action does nothing; read and unread differ only in the boolean flag.
        when (action) {
            "INBOX_DELETE_ACTION" -> viewModel.onDeleteInboxMessage(messageId)
            "INBOX_MARK_AS_READ_ACTION" -> viewModel.onMessageClickObserve(messageId, true)
            "INBOX_MARK_AS_UNREAD_ACTION" -> viewModel.onMessageClickObserve(messageId, false)
        }
    }

    companion object

}
