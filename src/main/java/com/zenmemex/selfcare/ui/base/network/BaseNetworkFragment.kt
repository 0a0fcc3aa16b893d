/*
 * Fragment base that adds the network view contract on top of BaseFragment. The progress dialog is
 * built in onCreate after the presenter is attached, and the snackbar message once the view is
 * created.
 */
package com.zenmemex.selfcare.ui.base.network

import android.os.Bundle
import android.support.annotation.StringRes
import android.view.View

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.message.Message
import com.zenmemex.selfcare.behaviors.message.SnackBarMessage
import com.zenmemex.selfcare.behaviors.progress.DialogProgressIndicator
import com.zenmemex.selfcare.behaviors.progress.ProgressIndicator
import com.zenmemex.selfcare.ui.base.BaseFragment

abstract class BaseNetworkFragment<V, P> : BaseFragment<V, P>(),
        BaseNetworkContract.View
        where V : BaseNetworkContract.View,
              P : BaseNetworkContract.Presenter<V> {

    protected lateinit var progressIndicator: ProgressIndicator
    protected lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = getString(R.string.progress_dialog_message)
        // context!! throws if the fragment is not attached when this runs.
        progressIndicator = DialogProgressIndicator(context!!, title)
    }

    override fun onInsideCreateView(view: View) {
        // The snackbar anchors to the host activity's content frame, not this fragment's view.
        // rootView is null if there is no activity.
        val rootView = activity?.findViewById<View?>(android.R.id.content)
        message = SnackBarMessage(rootView)
    }

    override fun showProgressIndicator() {
        progressIndicator.show()
    }

    override fun hideProgressIndicator() {
        progressIndicator.hide()
    }

    // Calling this before onCreateView leaves message uninitialized and throws.
    override fun showMessage(@StringRes resourceId: Int, vararg arguments: Any) {
        val resultMessage = getString(resourceId, *arguments)
        message.show(resultMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
