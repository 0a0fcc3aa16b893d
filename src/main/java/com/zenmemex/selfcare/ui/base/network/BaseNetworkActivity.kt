/*
 * Activity base that implements the network view contract. Like the plain base activity, it sets
 * up the layout, ButterKnife bindings and the injected presenter. It also builds a snackbar
 * message and a progress dialog. Both helpers are lateinit and created in onCreate, so every show,
 * hide or message call must come after onCreate finishes.
 */
package com.zenmemex.selfcare.ui.base.network

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.view.View

import butterknife.ButterKnife
import butterknife.Unbinder

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.message.Message
import com.zenmemex.selfcare.behaviors.message.SnackBarMessage
import com.zenmemex.selfcare.behaviors.progress.DialogProgressIndicator
import com.zenmemex.selfcare.behaviors.progress.ProgressIndicator

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

abstract class BaseNetworkActivity<V, P> : DaggerAppCompatActivity(),
        BaseNetworkContract.View
        where V : BaseNetworkContract.View,
              P : BaseNetworkContract.Presenter<V> {

    lateinit var unbinder: Unbinder

    protected lateinit var progressIndicator: ProgressIndicator
    protected lateinit var message: Message

    @Inject lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(createLayoutId())

        unbinder = ButterKnife.bind(this)

        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)

        // android.R.id.content is the activity's content frame, used as the snackbar anchor.
        val rootView = findViewById<View>(android.R.id.content)
        message = SnackBarMessage(rootView)

        // The dialog text comes from a fixed string resource.
        val title = getString(R.string.progress_dialog_message)
        progressIndicator = DialogProgressIndicator(this, title)
    }

    @LayoutRes
    protected abstract fun createLayoutId(): Int

    override fun onDestroy() {
        // The presenter is detached before the bindings go, so it cannot reach released views.
        presenter.detachView()
        unbinder.unbind()
        super.onDestroy()
    }

    override fun showProgressIndicator() {
        progressIndicator.show()
    }

    override fun hideProgressIndicator() {
        progressIndicator.hide()
    }

    // Formats the resource with the arguments: a resource "Hello %1$s" with argument "Ann" shows
    // "Hello Ann" in the snackbar.
    override fun showMessage(@StringRes resourceId: Int, vararg arguments: Any) {
        val resultMessage = getString(resourceId, *arguments)
        message.show(resultMessage)
    }
}
