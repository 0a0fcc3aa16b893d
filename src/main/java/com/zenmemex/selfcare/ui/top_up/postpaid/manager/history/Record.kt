/*
 * Records compare by string order of date alone, ignoring number and amount.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

data class Record(val mobileNumber: String, val date: String, val amount: Double) : Comparable<Record> {
    override fun compareTo(other: Record): Int {
        return date.compareTo(other.date)
    }
}
