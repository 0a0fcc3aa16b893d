/*
 * Shows pending reward items in a RecyclerView, one row per item with its code, issue date, expiry
 * date and a redeem button. The list stays empty until setPendingItemList supplies items; each
 * call replaces the whole list and redraws every row. Dates pass through DateBehavior from a full
 * timestamp to a short day/month/year form, and a redeem tap hands the item's code string to the
 * listener given at construction.
 */
package com.zenmemex.selfcare.ui.rewards

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.objects.get_profile.PendingItem

class RewardsAdapter(private val dateBehavior: DateBehavior, private val onItemClickListener: RewardsAdapter.OnItemClickListener)
    : RecyclerView.Adapter<RewardsAdapter.RewardHolder>() {

    private var pendingItems: List<PendingItem>? = null

    override fun getItemCount(): Int {

        // A null list counts as zero rows, so onBindViewHolder, which relies on the !!, is not
        // reached before data arrives.
        return pendingItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: RewardsAdapter.RewardHolder, position: Int) {
        val pendingItem = pendingItems!![position]
        val itemView = holder.itemView

        val context = itemView.context
        // This same string is shown in the row and passed to the listener on redeem.
        val formatCode = pendingItem.code.toString()
        val code = context.getString(R.string.format_code, formatCode)
        holder.codeTextView.text = code

        // date and expiryDate must be non-null, because the !! throws otherwise.
        val pendingItemDate = pendingItem.date!!
        // Turns a yyyy-MM-dd HH:mm:ss timestamp into two-digit day, month and year and drops the
        // time part.
        val date = dateBehavior.formatDate(pendingItemDate, "yyyy-MM-dd HH:mm:ss", "dd/MM/yy")
        val dateWithText = context.getString(R.string.format_code_date, date)
        holder.codeDateTextView.text = dateWithText

        val pendingItemExpireDate = pendingItem.expiryDate!!
        val expiryDate = dateBehavior.formatDate(pendingItemExpireDate, "yyyy-MM-dd HH:mm:ss", "dd/MM/yy")
        val expiryDateWithText = context.getString(R.string.format_expiry_date, expiryDate)
        holder.codeExpiryDateTextView.text = expiryDateWithText

        // A fresh listener is set on each bind, so a recycled row's button redeems its current
        // item and not the one it showed before.
        val onClickListener = View.OnClickListener { onItemClickListener.onItemClicked(formatCode) }
        holder.redeemButton.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsAdapter.RewardHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.row_fragment_rewards, parent, false)

        return RewardHolder(view)
    }

    fun setPendingItemList(pendingItemList: List<PendingItem>) {

        this.pendingItems = pendingItemList
        // Every row is rebound, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    class RewardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val codeTextView = itemView.findViewById(R.id.code_text_view) as TextView
        val codeDateTextView = itemView.findViewById(R.id.code_date_text_view) as TextView
        val codeExpiryDateTextView = itemView.findViewById(R.id.code_expiry_date_text_view) as TextView
        val redeemButton = itemView.findViewById(R.id.redeem_button) as Button
    }

    interface OnItemClickListener {
        fun onItemClicked(redeemCode: String)
    }
}
