/*
 * Binds a list of past rewards to RecyclerView rows that show the code, gift name, receive date
 * and expiry date. setRewardHistoryList replaces the whole list and refreshes all rows. Until it
 * is called the item count is zero, so no row is bound. Each HistoryHolder looks up its four
 * TextViews once, when it is created.
 */
package com.zenmemex.selfcare.ui.rewards.history

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.objects.get_profile.Reward

class HistoryAdapter(private val dateBehavior: DateBehavior) : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {

    private var rewardHistoryList: List<Reward>? = null

    fun setRewardHistoryList(rewardHistoryList: List<Reward>) {
        this.rewardHistoryList = rewardHistoryList
        // notifyDataSetChanged redraws every row, since no per-item difference is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        return HistoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_history, parent, false))
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        // The !! holds because getItemCount returns 0 while the list is null, so no position is
        // bound before data arrives.
        val reward = rewardHistoryList!![position]
        val context = holder.itemView.context

        holder.codeTextView.text = context.getString(R.string.format_code, reward.code.toString())
        holder.giftTextView.text = context.getString(R.string.format_gift_name, reward.name)
        // Both dates must be non-null. Each is passed to dateBehavior.formatDate with the same two
        // pattern strings, so receive and expiry dates appear in one format.
        holder.dateTextView.text = context.getString(R.string.format_code_date,
                dateBehavior.formatDate(reward.receiveDate!!, "yyyy-MM-dd HH:mm:ss", "dd/MM/yy"))
        holder.expiryDateTextView.text = context.getString(R.string.format_expiry_date,
                dateBehavior.formatDate(reward.expiryDate!!, "yyyy-MM-dd HH:mm:ss", "dd/MM/yy"))
    }

    override fun getItemCount(): Int {
        return if (rewardHistoryList == null) 0 else rewardHistoryList!!.size
    }

    class HistoryHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        val codeTextView : TextView
        val giftTextView : TextView
        val dateTextView : TextView
        val expiryDateTextView : TextView

        init {
            codeTextView = itemView.findViewById(R.id.code_text_view)
            // The gift name is shown in code_gift_expiry_date_text_view.
            giftTextView = itemView.findViewById(R.id.code_gift_expiry_date_text_view)
            dateTextView = itemView.findViewById(R.id.code_date_text_view)
            expiryDateTextView = itemView.findViewById(R.id.code_expiry_date_text_view)
        }
    }
}
