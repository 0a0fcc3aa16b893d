/*
 * Checks a typed mobile number and makes sure the RECEIVE_SMS permission is held. It then asks the
 * DataSource to send a one-time PIN and opens PIN validation on success. When permission must be
 * requested, the number waits in pendingMobileNumber and is sent once the activity forwards a
 * result for request code 1. PermissionBehavior is attached through attachActivity and detached in
 * detachView, before the base detaches the view.
 */
package com.zenmemex.selfcare.ui.sms

import android.Manifest
import android.app.Activity
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject

class SmsPresenter @Inject constructor(
    dataSource: DataSource,
    @Internet internetConnection: Connection,
    baseSchedulerProvider: BaseSchedulerProvider,
    compositeDisposable: CompositeDisposable,
    private val permissionBehavior: PermissionBehavior
) : BaseNetworkPresenter<SmsContract.View>(
    dataSource,
    internetConnection,
    baseSchedulerProvider,
    compositeDisposable
), SmsContract.Presenter {

    /**
     * Holds the number waiting for a RECEIVE_SMS permission result, and stays null until a request
     * is made.
     */
    private var pendingMobileNumber: String? = null

    override fun attachActivity(activity: Activity) {
        permissionBehavior.attach(activity)
    }

    override fun detachView() {
        permissionBehavior.detach()

        super.detachView()
    }

    override fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        // 1 is the request code used for the RECEIVE_SMS permission request
        if (requestCode == 1) {
            pendingMobileNumber?.let { sendOneTimePin(it) }
        }
    }

    override fun tryToSendOneTimeActivation(mobileNumber: String) {
        // A valid number is exactly eight digits starting with 9, because Pattern.matches needs
        // the whole string to match. For example, 91234567 passes, but 81234567 and 912345678
        // fail.
        if (!Pattern.matches("9[0-9]{7}", mobileNumber)) {
            view?.showInvalidMobile()
            return
        }

        view?.closeKeyboard()

        // Without runtime permissions, or with RECEIVE_SMS already granted, the PIN is sent at
        // once; otherwise sending waits for the permission result.
        if (!permissionBehavior.needsRuntimePermission()) {
            sendOneTimePin(mobileNumber)
        } else if (permissionBehavior.hasPermission(Manifest.permission.RECEIVE_SMS)) {
            sendOneTimePin(mobileNumber)
        } else {
            pendingMobileNumber = mobileNumber
            permissionBehavior.requestPermission(Manifest.permission.RECEIVE_SMS, 1)
        }
    }

    private fun sendOneTimePin(mobileNumber: String) {
        subscribe(dataSource.sendOneTimePinSms(mobileNumber), object : StateCallback<Int> {

            override fun onFailure(throwable: Throwable) {
                val view = view ?: return

                view.showMessage(R.string.error_send)
            }

            // Any nonzero status shows the same error as a failed request.
            override fun onSuccess(data: Int) {
                val view = view ?: return

                // 0 means the SMS was sent successfully
                if (data == 0) {
                    view.openValidateSms(mobileNumber)
                } else {
                    view.showMessage(R.string.error_send)
                }
            }
        })
    }
}
