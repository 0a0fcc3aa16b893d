/*
 * Declares the deactivation screen's view and presenter by reusing the toggle service contracts
 * without adding members.
 */
package com.zenmemex.selfcare.ui.services_cybee.deactivate

import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

interface DeactivateContract {

    interface View : ToggleServiceContract.View

    interface Presenter : ToggleServiceContract.Presenter<View>
}
