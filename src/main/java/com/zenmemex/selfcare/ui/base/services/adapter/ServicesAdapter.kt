/*
 * Adapter that feeds an ExpandableListView with one group per CategoryService and one child row
 * per entry in its serviceList. Group rows show the category name. Child rows show the service
 * name followed by its selected parameters, and clicking one reports its id and parameters to the
 * ItemListener. Ids are declared unstable and children unselectable, so taps are handled by a
 * listener attached to each child row view. Child accessors assume serviceList is non-null and
 * throw otherwise; only the click handler checks for null.
 */
package com.zenmemex.selfcare.ui.base.services.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.services.categorized.CategoryService

class ServicesAdapter(
    private val context: Context,
    private val categoryServiceList: List<CategoryService>,
    private val itemListener: ItemListener
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return categoryServiceList[groupPosition].serviceList!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return categoryServiceList[groupPosition].serviceList!![childPosition].id.toLong()
    }

    /**
     * Reuses convertView when one is given, otherwise inflates row_fragment_services without
     * attaching it to parent.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val layoutInflater = LayoutInflater.from(context)
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.row_fragment_services, parent, false)
        }

        // The listener is reset on every bind, so a recycled row reports the position it now
        // shows, not its old one.
        convertView!!.setOnClickListener(View.OnClickListener {
            val clickedService = categoryServiceList[groupPosition]
            // Unlike the other child accessors, this path tolerates a null serviceList by doing
            // nothing.
            if (clickedService.serviceList != null) {
                // The id is converted with toInt to fit ItemListener's Int parameter.
                val id = clickedService.serviceList!![childPosition].id.toInt()
                val parameter1 = clickedService.serviceList!![childPosition].selectedParameter1
                val parameter2 = clickedService.serviceList!![childPosition].selectedParameter2
                val parameter3 = clickedService.serviceList!![childPosition].selectedParameter3
                itemListener.onServiceClicked(id, parameter1, parameter2, parameter3)
            }
        })

        val buildChild = buildChildText(groupPosition, childPosition)
        val serviceNameTextView = convertView.findViewById<TextView>(R.id.service_name_text_view)
        serviceNameTextView.text = buildChild

        return convertView
    }

    /**
     * The first parameter is joined with a space and later ones with a dash, while null ones are
     * skipped. Example: name "Data" with parameters "5", null, "x" gives "Data" + " 5" + "" + "-x"
     * = "Data 5-x".
     */
    private fun buildChildText(groupPosition: Int, childPosition: Int): String {
        var text = ""
        val clickedService = categoryServiceList[groupPosition]
        val serviceName = clickedService.serviceList!![childPosition].name
        val par1 = clickedService.serviceList!![childPosition].selectedParameter1
        val par2 = clickedService.serviceList!![childPosition].selectedParameter2
        val par3 = clickedService.serviceList!![childPosition].selectedParameter3
        text += serviceName
        text += if (par1 == null) "" else " $par1"
        text += if (par2 == null) "" else "-$par2"
        text += if (par3 == null) "" else "-$par3"
        return text
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return categoryServiceList[groupPosition].serviceList!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return categoryServiceList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return categoryServiceList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return categoryServiceList[groupPosition].id.toLong()
    }

    /**
     * Uses the same reuse pattern as child rows with row_fragment_services_group, and binds only
     * the category name.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        var layoutInflater = LayoutInflater.from(context)
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.row_fragment_services_group, parent, false)
        }
        val serviceName = categoryServiceList[groupPosition].name

        val categoryNameTextView = convertView!!.findViewById<TextView>(R.id.category_name_text_view)
        categoryNameTextView.text = serviceName

        return convertView
    }

    /**
     * Tells the list that the ids from getGroupId and getChildId may not stay tied to the same
     * item after data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Receives the child's id and its three selected parameters, each possibly null.
     */
    interface ItemListener {
        fun onServiceClicked(id: Int, parameter1: String?, parameter2: String?, parameter3: String?)
    }

}
