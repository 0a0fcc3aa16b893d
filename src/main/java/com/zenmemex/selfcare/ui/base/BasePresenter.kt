/*
 * Holds the attached view, which is null before attachView and after detachView.
 */
package com.zenmemex.selfcare.ui.base

abstract class BasePresenter<V : BaseContract.View> : BaseContract.Presenter<V> {

    var view: V? = null
        protected set

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }
}
