package com.zenmemex.selfcare.ui.services_cybee.activate.doubledate

import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

/**
 * Communication between the View and Presenter for the DoubleDate Service.
 */
interface DoubleDateContract {
    interface View: ToggleServiceContract.View {

        /**
         * Called before validation so the soft keyboard does not cover the error shown on a date
         * field.
         */
        fun closeKeyboard()

        /**
         * Shows the error on the user's own birth date field.
         */
        fun showInvalidBirthDate()

        fun showInvalidPartnerBirthDate()

    }

    interface Presenter: ToggleServiceContract.Presenter<View>
}
