/*
 * Declares the generic activation screen's view and presenter types, adding nothing to the
 * toggle-service contract.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.generic

import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

interface ActivateContract
{
    interface View : ToggleServiceContract.View

    interface Presenter : ToggleServiceContract.Presenter<View>
}
