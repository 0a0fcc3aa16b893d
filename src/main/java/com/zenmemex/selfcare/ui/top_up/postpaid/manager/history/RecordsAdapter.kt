/*
 * Feeds Record lists to a RecyclerView, inflating row_fragment_top_up_history for each holder and
 * binding rows by position. The list starts empty, so no rows show until setList is called.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.date.DateBehavior

class RecordsAdapter(private val dateBehavior: DateBehavior, private val calculateBehavior: CalculateBehavior) : RecyclerView.Adapter<RecordHolder>() {
    private var records: List<Record> = ArrayList<Record>()

    override fun getItemCount(): Int {
        return records.size
    }

    /**
     * Keeps a reference to the given list and redraws every row.
     */
    fun setList(recordList: List<Record>) {
        records = recordList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        holder.bind(records[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return RecordHolder.create(LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_top_up_history, parent, false), dateBehavior, calculateBehavior)
    }
}
