/*
 * Shows a date picker that starts at a Calendar passed in the fragment arguments, and posts the
 * picked date on the default EventBus as a DateSetEvent. Create it with newInstance, which writes
 * the arguments that onCreate reads back. The dateType passes through unchanged, so a subscriber
 * can tell which date was picked.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.DatePicker
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var calendar: Calendar? = null
    private var dateType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key "calender" must match the key written in newInstance.
        calendar = arguments?.getSerializable("calender") as Calendar
        dateType = arguments?.getInt(ARG_KEY_DATE_TYPE) ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
        val year = calendar?.get(Calendar.YEAR) ?: 0
        val month = calendar?.get(Calendar.MONTH) ?: 0
        val day = calendar?.get(Calendar.DAY_OF_MONTH) ?: 0
        return DatePickerDialog(context!!, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Starts from the current time, so only year, month and day come from the picker, and the
        // time-of-day fields keep their current values.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.YEAR, year)
        EventBus.getDefault().post(DateSetEvent(calendar, dateType))
    }

    companion object {

        private const val ARG_KEY_DATE_TYPE = "date_type"

        fun newInstance(calendar: Calendar, dateType: Int): DatePickerFragment {

            val args = Bundle()
            args.putSerializable("calender", calendar)
            args.putInt(ARG_KEY_DATE_TYPE, dateType)

            val fragment = DatePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
