/*
 * Adds keyboard closing and invalid-birth-date feedback to the toggle-service view, while the
 * presenter contract adds no methods of its own.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.birthdate

import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

interface BirthDateContract {

    interface View : ToggleServiceContract.View {
        fun closeKeyboard()
        fun showInvalidBirthDate()
    }

    interface Presenter : ToggleServiceContract.Presenter<View>
}
