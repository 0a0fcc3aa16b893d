/*
 * Displays the top-up history screen: two date fields and a record list, with all logic handed to
 * GaltaRexPresenter through the GaltaRexContract.View callbacks. On activity creation it asks for
 * default dates and runs a search. Tapping a date field makes the presenter call
 * showDatePickerDialog. A DateSetEvent received while started is passed back to the presenter, and
 * results come in through showRecords.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment

import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GaltaRexFragment : BaseNetworkFragment<GaltaRexContract.View, GaltaRexPresenter>(), GaltaRexContract.View {
    companion object {
        fun newInstance(): GaltaRexFragment {
            return GaltaRexFragment()
        }
    }

    @Inject
    lateinit var calculateBehavior: CalculateBehavior
    @Inject
    lateinit var dateBehavior: DateBehavior

    /**
     * Created in setupRecyclerView from onViewCreated, so showRecords must not arrive before the
     * view exists.
     */
    private lateinit var recordsAdapter: RecordsAdapter

    @BindView(R.id.from_date_text_view)
    lateinit var fromDateEditText: TextView
    @BindView(R.id.until_date_text_view)
    lateinit var untilDateEditText: TextView

    override fun createLayoutId() = R.layout.fragment_top_up_history

    private fun setupRecyclerView(view: View) {
        recordsAdapter = RecordsAdapter(dateBehavior, calculateBehavior)
        val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = recordsAdapter
        // Divider orientation is read from the layout manager just set, so it follows the list's
        // orientation.
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, (recyclerView.layoutManager as LinearLayoutManager).orientation))
        // Turns off nested scrolling so the list does not run its own scroll inside a scrolling
        // parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // loadDates must come first, because search reads the presenter's lateinit calendars and
        // loadDates sets them.
        presenter.loadDates()
        presenter.search()
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop. The event's dateType
     * picks which bound the presenter replaces.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateSetEvent(dateSetEvent: DateSetEvent) {
        presenter.loadDate(dateSetEvent.calendar, dateSetEvent.dateType)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors the registration in onStart, so a stopped
        // fragment gets no events.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(view)
        fromDateEditText.setOnClickListener { presenter.loadFromCalendar() }
        untilDateEditText.setOnClickListener { presenter.loadUntilCalendar() }
    }

    @OnClick(R.id.search_button)
    fun search() {
        presenter.search()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDatePickerDialog(calendar: Calendar, dateType: Int) {
        DatePickerFragment.newInstance(calendar, dateType).show(fragmentManager, "datePicker")
    }

    override fun showFromDate(date: String) {
        fromDateEditText.text = date
    }

    override fun showRecords(recordList: List<Record>) {
        recordsAdapter.setList(recordList)
    }

    override fun showUntilDate(date: String) {
        untilDateEditText.text = date
    }
}
