/*
 * Dialog that hosts InboxMoreScreen for one message and is driven by InboxMoreViewModel.
 * onViewCreated sets the Compose content, observes both LiveData streams, and then loads the
 * message from the navigation arguments. A message result goes back under INBOX_MORE_RESULT before
 * the dialog pops; a trigger only pops it.
 */
package net.landevan.meltalix.ui.inbox.more

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import dialog.InboxMoreArgs
import app.fetch.setContentThemedOnDialogFragment
import composable5.InboxMoreScreen

class InboxMoreDialogFragment : Hilt_InboxMoreDialogFragment() {
  private val navArgs by navArgs<InboxMoreArgs>()
  private val inboxViewModel by viewModels<InboxMoreViewModel>()

  private fun observeViewModel() {
    inboxViewModel.apply {
      triggerLive.observe(viewLifecycleOwner, ::navigateBack)
      messageLive.observe(viewLifecycleOwner, ::refreshInbox)
    }
  }

  private fun refreshInbox(result: Pair<Int, String>) {
    // The caller's listener must use these exact keys; the message id and the action string come
    // directly from the Pair.
    setFragmentResult(
      "INBOX_MORE_RESULT",
      bundleOf(
        "INBOX_MESSAGE_ID" to result.first,
        "INBOX_MORE_ACTION" to result.second,
      ),
    )
    findNavController().popBackStack()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    observeViewModel()
    // If inboxData is null, load is never called, and the view model stays in its initial state.
    navArgs.inboxData?.let {
      inboxViewModel.load(navArgs.inboxMessageId, it, navArgs.isRead)
    }
  }

  private fun navigateBack(unit: Unit) {
    findNavController().popBackStack()
  }

  private fun setupViews() {
    composeView()?.setContentThemedOnDialogFragment {
      BaseDialogScreen {
        InboxMoreScreen(inboxViewModel)
      }
    }
  }
}
