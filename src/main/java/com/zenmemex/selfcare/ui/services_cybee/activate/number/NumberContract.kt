/*
 * Adds keyboard hiding and invalid-number feedback to the toggle-service view contract.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.number

import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

interface NumberContract
{
    interface View : ToggleServiceContract.View
    {
        fun closeKeyboard()
        fun showInvalidMobileNumber()
    }

    interface Presenter : ToggleServiceContract.Presenter<View>
}
