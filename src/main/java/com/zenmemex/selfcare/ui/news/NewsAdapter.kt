/*
 * Adapter that shows inbox messages in a list, with a separate layout for the first row and a
 * placeholder row when the list is empty. The fragment hands in a new list through setInboxList
 * and removes swiped rows through removeInboxMessage, then issues the matching notify call itself.
 * Each holder fills its row from one message and passes card clicks, through InboxClickListener,
 * to the OnItemListener given at construction.
 */
package com.zenmemex.selfcare.ui.news

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.landevan.veldetor.model.response.InboxMessage
import com.zenmemex.selfcare.R
import com.squareup.picasso.Picasso

class NewsAdapter(private val onItemListener: OnItemListener) : RecyclerView.Adapter<NewsAdapter.InboxHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
    }

    private var inboxList: MutableList<InboxMessage> = mutableListOf()

    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder is shown: two messages give 2,
        // and zero messages give 1.
        return if (inboxList.isEmpty()) 1 else inboxList.size
    }

    // 1 for the first (tagged) row, 2 for the other rows
    override fun getItemViewType(position: Int): Int {
        return when {
            inboxList.isEmpty() -> VIEW_TYPE_EMPTY
            position == 0 -> 1
            else -> 2
        }
    }

    /**
     * Only changes the backing list, so the caller must send the notify event; after the last
     * message is removed, getItemCount still returns 1.
     */
    fun removeInboxMessage(position: Int): InboxMessage {
        return inboxList.removeAt(position)
    }

    fun setInboxList(inboxMessageList: MutableList<InboxMessage>) {
        // Keeps the given list itself, so later removals also change the caller's list.
        inboxList = inboxMessageList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InboxHolder, position: Int) {
        // The placeholder row has no message to bind.
        if (inboxList.isEmpty()) {
            return
        }
        holder.bind(inboxList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxHolder {
        return InboxHolder(
                when (viewType) {
                    VIEW_TYPE_EMPTY -> LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_news_empty, parent, false)
                    1 -> LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_news_tag, parent, false)
                    2 -> LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_news, parent, false)
                    else -> throw IllegalArgumentException("Invalid ViewType")
                },
                onItemListener)
    }

    interface OnItemListener {
        fun onItemClicked(inboxMessage: InboxMessage)
    }

    class InboxHolder(itemView: View, internal val onItemListener: OnItemListener) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup yields null when the inflated layout has no view with that id, and the ?.
         * calls in bind then skip it.
         */
        private val cardView: CardView? = itemView.findViewById(R.id.news_card_view)
        private val imageView: ImageView? = itemView.findViewById(R.id.news_image_view)
        private val titleView: TextView? = itemView.findViewById(R.id.news_title_text_view)
        private val descriptionView: TextView? = itemView.findViewById(R.id.news_description_text_view)
        private val labelView: TextView? = itemView.findViewById(R.id.news_label_text_view)

        fun bind(inboxMessage: InboxMessage) {

            Picasso.with(itemView.context)
                    .load(inboxMessage.iconUrl)
                    .placeholder(R.drawable.icon_selfcare_logo)
                    .error(R.drawable.icon_selfcare_logo)
                    .into(imageView)

            titleView?.text = inboxMessage.title
            descriptionView?.text = inboxMessage.description
            labelView?.visibility = if (inboxMessage.isRead) View.GONE else View.VISIBLE

            cardView?.setOnClickListener(InboxClickListener(this, inboxMessage))
        }
    }
}
