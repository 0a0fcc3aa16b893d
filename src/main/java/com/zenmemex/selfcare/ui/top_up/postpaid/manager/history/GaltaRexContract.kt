/*
 * Defines the calls between the history screen and its presenter. The presenter pushes from and
 * until dates as strings, asks the view to open date pickers tagged with a dateType, and sends
 * search results back as Record lists.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract
import java.util.Calendar

interface GaltaRexContract {
    interface View : BaseNetworkContract.View {
        fun showFromDate(fromDate: String)

        fun showUntilDate(untilDate: String)

        fun showRecords(records: List<Record>)

        fun showDatePickerDialog(calendar: Calendar, dateType: Int)
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {
        fun loadUntilCalendar()
        fun loadFromCalendar()
        fun loadDate(calendar: Calendar, dateType: Int)
        fun search()
        fun loadDates()
    }
}
