/*
 * Fragment base with Dagger-injected presenter and analytics. In onCreate it attaches the
 * presenter and reports the screen to analytics. In onCreateView it inflates and binds the layout,
 * then passes the view to a subclass hook. The bindings and the presenter are released together in
 * onDestroy.
 */
package com.zenmemex.selfcare.ui.base

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

import com.zenmemex.selfcare.behaviors.analytic.Analytics

import dagger.android.support.DaggerFragment

import javax.inject.Inject

abstract class BaseFragment<V, P> : DaggerFragment(), BaseContract.View
        where V : BaseContract.View,
              P : BaseContract.Presenter<V> {

    lateinit var unbinder: Unbinder

    @Inject lateinit var presenter: P
    @Inject lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)

        // The screen name is the runtime subclass name, so a subclass LoginFragment reports
        // "LoginFragment".
        val screenName = javaClass.simpleName
        // activity!! throws if the fragment has no host activity at this point.
        analytics.sendScreenName(activity!!, screenName)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(createLayoutId(), container, false)
        unbinder = ButterKnife.bind(this, view)

        onInsideCreateView(view)

        return view
    }

    @LayoutRes
    protected abstract fun createLayoutId(): Int

    /**
     * Use this method to perform any other inflation.
     * Binding has been already made.
     */
    protected open fun onInsideCreateView(view: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the bindings made in onCreateView, then the presenter drops its view reference.
        unbinder.unbind()
        presenter.detachView()
        super.onDestroy()
    }
}
