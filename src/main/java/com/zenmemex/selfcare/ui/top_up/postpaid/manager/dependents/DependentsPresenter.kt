/*
 * Validates and sends add, update and delete requests for dependent numbers through the data
 * source, and loads the current list. Each request goes through the inherited subscribe with a
 * StateCallback: onSuccess receives a result code or a list, and onFailure shows an error message.
 * The user enters eight local digits and the view always shows them that way, but the data source
 * gets them with the prefix "357". A result code of 0 is the only success. On success the view
 * updates its own list, so no reload follows.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject

class DependentsPresenter @Inject
constructor(dataSource: DataSource,
            @Internet
            internetConnection: Connection,
            baseSchedulerProvider: BaseSchedulerProvider,
            compositeDisposable: CompositeDisposable) : BaseNetworkPresenter<DependentsContract.View>(dataSource, internetConnection, baseSchedulerProvider, compositeDisposable), DependentsContract.Presenter {
    // Invalid input returns before dismissDialog, so the dialog stays open while the view shows
    // the field error.
    override fun addDependent(soeasyName: String, soeasyNumber: String) {
        if (!validateDependent(soeasyName, soeasyNumber)) {
            return
        }
        view?.dismissDialog()
        // For input "91234567" the data source gets "35791234567", while the view calls below
        // still get "91234567".
        val fullNumber = "357$soeasyNumber"
        subscribe(dataSource.addDependent(soeasyName, fullNumber),
                object : StateCallback<Int> {
                    override fun onSuccess(data: Int) {
                        when (data) {
                            0 -> {
                                view?.addSoeasyNumber(soeasyName, soeasyNumber)
                                view?.showMessage(R.string.add_soeasy_number_success, soeasyName, soeasyNumber)
                            }
                            // Codes 102 and 1000 get their own message, and every other non-zero
                            // code gets the generic add error.
                            102, 1000 ->
                                view?.showMessage(R.string.money_transfer_prepaid_only)
                            else ->
                                view?.showMessage(R.string.error_add_dependent)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        view?.showMessage(R.string.error_add_dependent)
                    }
                })
    }

    // Unlike add and update, this method does not validate the input and does not dismiss a
    // dialog.
    override fun deleteDependent(soeasyName: String, soeasyNumber: String) {
        val fullNumber = "357$soeasyNumber"
        subscribe(dataSource.deleteDependent(fullNumber), object : StateCallback<Int> {
            override fun onSuccess(data: Int) {
                if (data != 0) {
                    view?.showMessage(R.string.error_delete_dependent);
                    return;
                }
                view?.removeSoeasyNumber(soeasyNumber)
                view?.showMessage(R.string.delete_soeasy_number_success,
                        soeasyNumber, soeasyName);
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_delete_dependent)
            }
        })
    }

    // The list goes to the view exactly as returned, with no filtering or sorting here.
    override fun loadDependents() {
        subscribe(dataSource.dependents, object : StateCallback<List<Dependent>> {
            override fun onSuccess(data: List<Dependent>) {
                view?.showDependents(data)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_load_dependents)
            }
        })
    }

    override fun updateDependent(soeasyName: String, soeasyNumber: String) {
        if (!validateDependent(soeasyName, soeasyNumber)) {
            return
        }
        view?.dismissDialog()
        val fullNumber = "357$soeasyNumber"
        subscribe(dataSource.updateDependent(soeasyName, fullNumber), object : StateCallback<Int> {
            override fun onSuccess(data: Int) {
                if (data != 0) {
                    view?.showMessage(R.string.error_change_dependent)
                    return
                }
                view?.updateSoeasyNumber(soeasyName, soeasyNumber)
                view?.showMessage(R.string.update_soeasy_number_success, soeasyNumber, soeasyName)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_change_dependent)
            }
        })
    }

    // Checks the alias first, so each call shows at most one error. Pattern.matches needs the
    // whole string to match, which means exactly eight digits starting with 9: "91234567" passes,
    // while "81234567" and "9123456" fail.
    private fun validateDependent(alias: String, mobileNumber: String): Boolean {
        if (alias.isEmpty()) {
            view?.showInvalidSoeasyName()
            return false
        }
        if (!Pattern.matches("9[0-9]{7}", mobileNumber)) {
            view?.showInvalidSoeasyNumber()
            return false
        }
        return true
    }
}
