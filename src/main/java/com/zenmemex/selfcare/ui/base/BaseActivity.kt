/*
 * Activity base that inflates the subclass layout, binds views with ButterKnife and attaches the
 * injected presenter for the activity's lifetime. In onDestroy it detaches the presenter and
 * releases the bindings.
 */
package com.zenmemex.selfcare.ui.base

import android.os.Bundle
import android.support.annotation.LayoutRes

import butterknife.ButterKnife
import butterknife.Unbinder

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

abstract class BaseActivity<V, T> : DaggerAppCompatActivity(), BaseContract.View
        where V : BaseContract.View,
              T : BaseContract.Presenter<V> {

    lateinit var unbinder: Unbinder

    @Inject lateinit var presenter: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(createLayoutId())

        unbinder = ButterKnife.bind(this)

        // DaggerAppCompatActivity injects before its own onCreate returns, so presenter is ready
        // here. The cast assumes the concrete subclass implements V.
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    @LayoutRes
    protected abstract fun createLayoutId(): Int

    override fun onDestroy() {
        // The presenter drops its view before the bound views are released.
        presenter.detachView()
        unbinder.unbind()
        super.onDestroy()
    }
}
