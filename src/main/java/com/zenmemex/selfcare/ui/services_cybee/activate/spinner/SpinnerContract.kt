/*
 * Adds to the toggle-service view contract a call that fills the activation spinner with a
 * service's Parameter list.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.spinner

import com.zenmemex.selfcare.data.objects.services.categorized.Parameter
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

interface SpinnerContract
{
    interface View : ToggleServiceContract.View
    {
        fun populateSpinner(parameterList: List<Parameter>)
    }

    interface Presenter : ToggleServiceContract.Presenter<View>
}
