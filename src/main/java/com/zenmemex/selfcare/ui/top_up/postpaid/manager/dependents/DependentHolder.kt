/*
 * Fills one row of the dependents list. The four view lookups run once, when the holder is built.
 * bind copies a dependent's alias and mobile number into the text views and attaches edit and
 * delete listeners built from this holder and that dependent.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.Dependent

class DependentHolder(itemView: View, val clickListener: OnDependentClickListener) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(view: View, onDependentClickListener: OnDependentClickListener): DependentHolder {
            return DependentHolder(view, onDependentClickListener)
        }
    }

    private val nameTextView = itemView.findViewById<TextView>(R.id.dependent_name_text_view)
    private val mobileNumberTextView = itemView.findViewById<TextView>(R.id.mobile_number_text_view)
    private val editButton = itemView.findViewById<ImageButton>(R.id.edit_image_button)
    private val deleteButton = itemView.findViewById<ImageButton>(R.id.delete_image_button)

    /**
     * The listeners are replaced on every call because a recycled holder may now show a different
     * dependent, and old listeners would still refer to the earlier one.
     */
    fun bind(dependent: Dependent) {
        nameTextView.text = dependent.alias
        mobileNumberTextView.text = dependent.mobileNumber

        editButton.setOnClickListener(EditClickListener(this, dependent))
        deleteButton.setOnClickListener(DeleteClickListener(this, dependent))
    }
}
