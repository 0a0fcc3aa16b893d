/*
 * Adapts a list of dependents for the account field. getView draws each item as a row with alias
 * and mobile number, while getDropDownView draws a single text line with only the number.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.Dependent

class DependentsArrayAdapter(
        context: Context,
        resource: Int,
        objects: List<Dependent>
) : ArrayAdapter<Dependent>(context, resource, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        // A recycled view is reused as is; the cast below assumes both it and spinner_item's root
        // are TextViews.
        val view = convertView ?: layoutInflater
                .inflate(
                        R.layout.spinner_item,
                        parent,
                        false
                )

        val dependent = getItem(position)
        // A missing item leaves the text empty.
        val mobileNumber = dependent?.mobileNumber
        (view as TextView).text = mobileNumber

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        // Reused views are cast as well, so they must be ConstraintLayouts like
        // dependent_drop_down's root.
        val layout = (convertView ?: layoutInflater
                .inflate(
                        R.layout.dependent_drop_down,
                        parent,
                        false
                )) as ConstraintLayout

        val dependent = getItem(position)

        with(layout) {
            // If findViewById finds no such view, that field is simply not set.
            findViewById<TextView>(R.id.accountNameTextView)?.text = dependent?.alias
            findViewById<TextView>(R.id.mobileNumberTextView)?.text = dependent?.mobileNumber
        }

        return layout
    }
}
