/*
 * Keeps the from and until bounds of a top-up history query as two Calendar fields. It turns them
 * into "dd/MM/YY" text for the view and into request strings for the DataSource. loadDates or
 * loadDate must set both lateinit fields before loadFromCalendar, loadUntilCalendar or search
 * runs. search passes the result list to the view in reverse natural order, or shows an error
 * message.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Collections

import javax.inject.Inject

class GaltaRexPresenter @Inject
constructor(dataSource: DataSource,
            @Internet internetConnection: Connection,
            baseSchedulerProvider: BaseSchedulerProvider,
            compositeDisposable: CompositeDisposable,
            private val dateBehavior: DateBehavior) : BaseNetworkPresenter<GaltaRexContract.View>(dataSource, internetConnection, baseSchedulerProvider, compositeDisposable), GaltaRexContract.Presenter {
    private lateinit var fromCalendar: Calendar
    private lateinit var untilCalendar: Calendar

    // Moves untilCalendar to 23:59:59 on the same day, so 14:05:12 becomes 23:59:59 and the whole
    // day is included; milliseconds are left as they were.
    private fun setEndOfDay() {
        with(untilCalendar) {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
    }

    // dateType: 1 = from date, 2 = until date
    override fun loadDate(calendar: Calendar, dateType: Int) {
        // A null result from getCurrentDate skips everything, and the bad-dateType exception is
        // only reached once formatting has succeeded.
        dateBehavior.getCurrentDate(calendar, "dd/MM/YY")?.let {
            when (dateType) {
                1 -> with(calendar) {
                    // Keeps the caller's Calendar object itself rather than a copy.
                    fromCalendar = this

                    view?.showFromDate(it)
                }
                2 -> with(calendar) {
                    untilCalendar = this
                    // Runs after the display text was formatted; the text holds only the day, so
                    // it is not affected.
                    setEndOfDay()

                    view?.showUntilDate(it)
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

    override fun loadDates() {
        with(Calendar.getInstance()) {
            set(Calendar.DATE, 1)
            // The from bound defaults to the first of this month at the current time of day, and
            // search drops that time.
            fromCalendar = this
        }

        with(Calendar.getInstance()) {
            untilCalendar = this
            setEndOfDay()
        }

        // The fields are shown only if both dates format; if either returns null, neither is
        // shown.
        dateBehavior.getCurrentDate(fromCalendar, "dd/MM/YY")?.let { fromDate ->
            dateBehavior.getCurrentDate(untilCalendar, "dd/MM/YY")?.let { untilDate ->
                with(view) {
                    this?.showFromDate(fromDate)
                    this?.showUntilDate(untilDate)
                }
            }

        }
    }

    override fun loadFromCalendar() {
        view?.showDatePickerDialog(fromCalendar, 1)
    }

    override fun loadUntilCalendar() {
        view?.showDatePickerDialog(untilCalendar, 2)
    }

    override fun search() {
        // The from bound is sent as a day only, while the until bound keeps its time; if either
        // format returns null, no request is made.
        dateBehavior.getCurrentDate(fromCalendar, "yyyy-MM-dd")?.let { fromDate ->
            dateBehavior.getCurrentDate(untilCalendar, "yyyy-MM-dd HH:mm:ss")?.let { untilDate ->
                subscribe(dataSource.getGaltaRex(fromDate, untilDate), object : StateCallback<List<Record>> {
                    override fun onFailure(throwable: Throwable) {
                        view?.showMessage(R.string.error_top_up_history)
                    }

                    override fun onSuccess(data: List<Record>) {
                        // Sorts in place in descending natural order, which needs Record to be
                        // Comparable.
                        Collections.sort(data, Collections.reverseOrder())

                        view?.run {
                            showRecords(data)
                        }
                    }
                })

            }
        }
    }
}
