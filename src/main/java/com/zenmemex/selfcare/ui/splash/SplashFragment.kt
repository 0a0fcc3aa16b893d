/*
 * Inflates the splash layout, then, once the activity exists, attaches itself to the injected
 * presenter and calls start. The presenter answers by calling one of the open methods. Each open
 * method starts the next activity and finishes the hosting one, so pressing back does not return
 * to the splash. The progress and message helpers are built in onCreateView, so showing progress
 * or a message before the view is inflated would hit an uninitialized lateinit.
 */
package com.zenmemex.selfcare.ui.splash

import android.os.Bundle
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.message.Message
import com.zenmemex.selfcare.behaviors.message.ToastMessage
import com.zenmemex.selfcare.behaviors.progress.DefaultProgressIndicator
import com.zenmemex.selfcare.behaviors.progress.ProgressIndicator
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import com.zenmemex.selfcare.ui.login.LoginActivity
import com.zenmemex.selfcare.ui.terms.TermsActivity

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class SplashFragment : DaggerFragment(), SplashContract.View {

    @Inject lateinit var presenter: SplashPresenter

    private lateinit var progressIndicator: ProgressIndicator
    private lateinit var message: Message

    companion object {
        fun newInstance() = SplashFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        progressIndicator = DefaultProgressIndicator(view)
        // Requires an attached context; !! throws otherwise.
        message = ToastMessage(context!!)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before start, because start may call an open method at once.
        // attachFragment gives the permission helper the fragment that start may use.
        presenter.attachView(this)
        presenter.attachFragment(this)
        presenter.start()
    }

    override fun onDestroy() {
        // Detaching releases the permission helper as well as the view, so a result arriving later
        // finds no view.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showProgressIndicator() = progressIndicator.show()

    override fun hideProgressIndicator() = progressIndicator.hide()

    override fun showMessage(@StringRes resourceId: Int, vararg arguments: Any) {
        message.show(getString(resourceId, *arguments))
    }

    private fun openAndFinish(intent: android.content.Intent) {
        startActivity(intent)
        // If the fragment is no longer attached, activity is null and only the new activity is
        // started.
        activity?.finish()
    }

    override fun openTerms() = openAndFinish(TermsActivity.newIntent(context!!))

    override fun openLogin() = openAndFinish(LoginActivity.newIntent(context!!))

    override fun openHome() = openAndFinish(DrawerActivity.newIntent(context!!))
}
