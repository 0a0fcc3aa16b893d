/*
 * Feeds store rows to a RecyclerView through a diffing list adapter, building a StoreHolder for
 * each row with the click callback. The diff callback attaches the new distance as a change
 * payload, and the three-argument bind uses it for a distance-only update.
 */
package com.zenmemex.selfcare.ui.stores

import android.os.Bundle
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.view.ViewGroup

import com.zenmemex.selfcare.data.objects.get_stores.Store

class StoresAdapter(private val onItemClicked: (Store) -> Unit) :
        ListAdapter<Store, StoreHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Store>() {
            // Name is the identity key, so two stores with the same name count as one item when
            // the list is diffed.
            override fun areItemsTheSame(oldItem: Store, newItem: Store): Boolean =
                    oldItem.name == newItem.name

            override fun areContentsTheSame(
                    oldItem: Store,
                    newItem: Store
            ): Boolean =
                    oldItem == newItem

            override fun getChangePayload(
                    oldItem: Store,
                    newItem: Store
            ): Any {
                val bundle = Bundle()
                bundle.putInt("distance", newItem.distance)
                return bundle
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreHolder {
        return StoreHolder.create(parent, onItemClicked)
    }

    override fun onBindViewHolder(holder: StoreHolder, position: Int) {
        holder.bind(position == 0, getItem(position))
    }

    override fun onBindViewHolder(
            holder: StoreHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        // With no payload this falls back to super, which runs the two-argument bind for a full
        // rebind; otherwise only the first payload's distance is applied.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            val bundle = payloads[0] as Bundle
            holder.bind(bundle.getInt("distance"))
        }
    }
}
