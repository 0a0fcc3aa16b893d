/*
 * Extends the toggle-service view with three spinner fillers for the cinema location, day and
 * program choices, each taking Parameter lists, while the presenter adds nothing.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.cinema

import com.zenmemex.selfcare.data.objects.services.categorized.Parameter
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

interface CinemaContract {

    interface View : ToggleServiceContract.View {
        fun populateLocationSpinner(locationList: List<Parameter>)
        fun populateDaySpinner(dayList: List<Parameter>)
        fun populateProgramSpinner(programList: List<Parameter>)
    }

    interface Presenter : ToggleServiceContract.Presenter<View>
}
