/*
 * Pairs a view marker type with presenters that attach and detach a typed view.
 */
package com.zenmemex.selfcare.ui.base

interface BaseContract {

    interface Presenter<V : View> {

        fun attachView(view: V)

        fun detachView()
    }

    interface View
}
