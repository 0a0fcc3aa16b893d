/*
 * Binds one navigation drawer row, showing a title from a string resource and an optional numeric
 * badge, and provides a factory that inflates the row layout for a given parent.
 */
package com.zenmemex.selfcare.ui.drawer

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.drawer.DrawerItem

class DrawerHolder(itemView: View, val itemClicked: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    private val menuTextView = itemView.findViewById(R.id.drawer_item_menu_text_view) as TextView
    private val inboxBadgeTextView = itemView.findViewById(R.id.drawer_item_inbox_badge_text_view) as TextView

    fun bind(drawerItem: DrawerItem) {
        // A badge of 0 hides the badge view so no "0" appears; any other value, negatives
        // included, is shown as its decimal text.
        if (drawerItem.badgeNumber == 0) {
            inboxBadgeTextView.visibility = View.GONE
        } else {
            inboxBadgeTextView.text = drawerItem.badgeNumber.toString()
            inboxBadgeTextView.visibility = View.VISIBLE
        }
        menuTextView.setText(drawerItem.titleId)
        // A new listener wrapping this holder is set on every bind, replacing the one from the
        // row's previous item.
        menuTextView.setOnClickListener(MenuItemClickListener(this))
    }

    companion object {
        fun create(parent: ViewGroup, itemClicked: (Int) -> Unit): DrawerHolder {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent only
            // supplies layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_drawer, parent, false)
            return DrawerHolder(view, itemClicked)
        }
    }
}
