/*
 * Renders one store row and forwards taps on its card to a caller-supplied callback. The companion
 * create inflates the row layout, and the view lookups run once when the holder is constructed.
 * The full bind fills every field, while the distance-only bind rewrites just the distance text,
 * so a row can refresh its distance without being rebound.
 */
package com.zenmemex.selfcare.ui.stores

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.get_stores.Store

class StoreHolder(itemView: View, private val onItemClicked: (Store) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(
                viewGroup: ViewGroup,
                onItemClicked: (Store) -> Unit
        ): StoreHolder {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(
                            R.layout.row_fragment_stores,
                            viewGroup,
                            false
                    )
            return StoreHolder(view, onItemClicked)
        }
    }

    private val cardView: CardView = itemView.findViewById(R.id.store_card_view)
    private val tagTextView: TextView =
            itemView.findViewById(R.id.stores_tag_text_view)
    private val nameTextView: TextView =
            itemView.findViewById(R.id.store_name_text_view)
    private val locationTextView: TextView =
            itemView.findViewById(R.id.store_location_text_view)
    private val distanceTextView: TextView =
            itemView.findViewById(R.id.store_distance_text_view)

    /**
     * Integer division truncates, so 1500 shows as 1 km while 999 stays in meters.
     */
    private fun formatDistance(context: Context, distance: Int): String {
        return if (distance >= 1000) {
            context.getString(R.string.format_distance_kilometer, distance / 1000)
        } else {
            context.getString(R.string.format_distance_meter, distance)
        }
    }

    /**
     * Only the row flagged as first shows the tag, and GONE lets the other rows take none of its
     * space. The listener is set again on each bind, so a reused holder reports the store it shows
     * now.
     */
    fun bind(isFirst: Boolean, store: Store) {
        tagTextView.visibility = if (isFirst) View.VISIBLE else View.GONE
        nameTextView.text = store.name
        locationTextView.text = store.city
        bind(store.distance)

        cardView.setOnClickListener { onItemClicked.invoke(store) }
    }

    fun bind(distance: Int) {
        distanceTextView.text = formatDistance(itemView.context, distance)
    }
}
