package com.zenmemex.selfcare.ui.contact

import com.landevan.veldetor.Veldetor
import com.landevan.veldetor.OnUuidChangeListener
import com.zenmemex.selfcare.ui.base.BasePresenter

import javax.inject.Inject

class ContactPresenter @Inject constructor(private val veldetor: Veldetor) : BasePresenter<ContactContract.View>(), ContactContract.Presenter {

//    MEMBERS
//


    private var uuidListener: OnUuidChangeListener? = null

//    BASEPRESENTERCONTRACT OVERRIDDEN METHODS
//


    override fun detachView() {
        // Unsubscribes before the view is released so the listener stops reaching a detached view.
        veldetor.unsubscribeUuid(uuidListener)
        uuidListener = null
        super.detachView()
    }

//    CONTACTCONTRACT.PRESENTER OVERRIDDEN METHODS
//

    override fun loadUuid() {
        // Subscribes the listener made in attachView; before any attachView it is still null.
        veldetor.subscribeUuid(uuidListener)
    }

    override fun attachView(view: ContactContract.View) {
        super.attachView(view)
        // A fresh listener per attached view, replaced on every attach.
        this.uuidListener = UuidChangeListener(view)
    }

}
