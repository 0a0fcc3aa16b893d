/*
 * Links the contact view to VeldetorPlatformTools uuid updates. attachView wraps the view in a
 * listener, loadUuid subscribes that listener, and detachView unsubscribes and drops it so the
 * view is released. loadUuid must therefore run after attachView.
 */
package com.zenmemex.selfcare.ui.contact

import com.landevan.veldetor.VeldetorPlatformTools
import com.landevan.veldetor.OnUuidChangeListener
import com.zenmemex.selfcare.ui.base.BasePresenter

import javax.inject.Inject

class ContactPresenter @Inject constructor(private val veldetor: VeldetorPlatformTools) : BasePresenter<ContactContract.View>(), ContactContract.Presenter {

//    MEMBERS
//


    private var uuidListener: OnUuidChangeListener? = null

//    BASEPRESENTERCONTRACT OVERRIDDEN METHODS
//


    override fun detachView() {
        uuidListener?.let { veldetor.unsubscribeUuid(it) }
        uuidListener = null
        super.detachView()
    }

//    CONTACTCONTRACT.PRESENTER OVERRIDDEN METHODS
//

    override fun loadUuid() {
        veldetor.subscribeUuid(uuidListener!!)
    }

    override fun attachView(view: ContactContract.View) {
        super.attachView(view)
        this.uuidListener = UuidChangeListener(view)
    }

}
