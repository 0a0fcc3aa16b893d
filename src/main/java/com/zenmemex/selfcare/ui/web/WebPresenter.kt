/*
 * Turns page-load progress into progress indicator calls: for example, 40 shows the indicator, and
 * 100, a fully loaded page, hides it.
 */
package com.zenmemex.selfcare.ui.web

import com.zenmemex.selfcare.ui.base.BasePresenter

import javax.inject.Inject

class WebPresenter @Inject constructor() : BasePresenter<WebContract.View>(), WebContract.Presenter {

    override fun checkProgress(progress: Int) {
        if (view == null) {
            return
        }

        if (progress == 100) {
            view?.hideProgressIndicator()
        } else {
            view?.showProgressIndicator()
        }
    }
}
