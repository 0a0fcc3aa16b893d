/*
 * Lists the drawer menu's DrawerItems through a ListAdapter, which works out row changes from each
 * submitted list with the callback below. Rows count as the same item when titleId matches and as
 * unchanged when the items are equal. Every holder gets the one click callback passed in.
 * setBadgeNumber changes items in place, outside that diffing, so it asks for a rebind itself.
 */
package com.zenmemex.selfcare.ui.drawer

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.view.ViewGroup

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.drawer.DrawerItem

class DrawerAdapter(private val itemClicked: (Int) -> Unit) : ListAdapter<DrawerItem, DrawerHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DrawerItem>() {
            override fun areContentsTheSame(oldItem: DrawerItem, newItem: DrawerItem): Boolean {
                // Relies on DrawerItem's equals to spot content changes.
                return oldItem == newItem
            }

            // titleId is the item's identity, so a row keeps its place across lists as long as its
            // title stays the same.
            override fun areItemsTheSame(oldItem: DrawerItem, newItem: DrawerItem): Boolean {
                return oldItem.titleId == newItem.titleId
            }
        }
    }

    override fun onBindViewHolder(holder: DrawerHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerHolder {
        return DrawerHolder.create(parent, itemClicked)
    }

    /**
     * Writes the count into each item titled R.string.news and rebinds that row; the list object
     * is changed in place, so a later diff against it sees no change.
     */
    fun setBadgeNumber(unread: Int) {
        for (position in 0 until itemCount) {
            val drawerItem = getItem(position)

            if (drawerItem.titleId == R.string.news) {
                drawerItem.badgeNumber = unread

                notifyItemChanged(position)
            }
        }
    }

}
