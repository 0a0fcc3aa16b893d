/*
 * Splits the dependents screen into two sides. The presenter takes the add, delete, load and
 * update requests. The view makes the matching list changes, closes the dialog or flags an invalid
 * name or number.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents

import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface DependentsContract {

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun addDependent(soeasyName: String, soeasyNumber: String)

        fun deleteDependent(soeasyName: String, soeasyNumber: String)

        fun loadDependents()

        fun updateDependent(soeasyName: String, soeasyNumber: String)
    }

    interface View : BaseNetworkContract.View {

        fun addSoeasyNumber(soeasyName: String, soeasyNumber: String)

        fun dismissDialog()

        /**
         * Takes only the number, since the list finds rows by mobile number alone.
         */
        fun removeSoeasyNumber(soeasyNumber: String)

        fun showDependents(dependentList: List<Dependent>)

        fun showInvalidSoeasyName()

        fun showInvalidSoeasyNumber()

        fun updateSoeasyNumber(soeasyName: String, soeasyNumber: String)
    }
}
