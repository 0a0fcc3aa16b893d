/*
 * Holds one history row's three text views and fills them from a Record. The views are looked up
 * once in the constructor, so bind only sets text. The date and amount strings come from the
 * injected DateBehavior and CalculateBehavior.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.date.DateBehavior

class RecordHolder(itemView: View, private val dateBehavior: DateBehavior,
                   private val calculateBehavior: CalculateBehavior) : RecyclerView.ViewHolder(itemView) {
    private val mobileNumberView: TextView = itemView.findViewById(R.id.mobile_number_text_view)
    private val dateView: TextView = itemView.findViewById(R.id.date_text_view)
    private val amountView: TextView = itemView.findViewById(R.id.amount_text_view)

    fun bind(record: Record) {
        mobileNumberView.text = record.mobileNumber
        dateView.text = dateBehavior.formatDate(record.date)
        // The number formatted by calculateBehavior is placed into the format_currency string
        // resource, so the currency layout is set in resources.
        amountView.text = itemView.context.getString(R.string.format_currency, calculateBehavior.formatNumber(record.amount))
    }

    companion object {
        /**
         * Plain factory that only calls the constructor.
         */
        fun create(view: View, dateBehavior: DateBehavior, calculateBehavior: CalculateBehavior): RecordHolder {
            return RecordHolder(view, dateBehavior, calculateBehavior)
        }
    }
}
