/*
 * Holds the dependents shown in the list and turns each change into the narrowest RecyclerView
 * notification: an insert at the end, a removal or change at the matched index, or a full refresh
 * when the list is replaced. Remove and update find rows by mobile number alone.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.Dependent

class DependentsAdapter constructor(private val clickListener: OnDependentClickListener) : RecyclerView.Adapter<DependentHolder>() {

    private var dependents: MutableList<Dependent> = mutableListOf()

    /**
     * Appends at the end, so with three items present the new one is notified at index 3.
     */
    fun addDependent(soeasyName: String, soeasyNumber: String) {
        dependents.add(Dependent(soeasyName, soeasyNumber))
        notifyItemInserted(dependents.size - 1)
    }

    override fun getItemCount(): Int = dependents.size

    /**
     * Only the first match is removed, and an unknown number changes nothing. The index is read
     * before removal, so a match at index 1 of 4 notifies 1 and the later rows shift up. Breaking
     * right after remove stops the loop before it steps over the changed list.
     */
    fun removeDependent(soeasyNumber: String) {
        for (item in dependents) {
            if (soeasyNumber == item.mobileNumber) {
                val index = dependents.indexOf(item)
                dependents.remove(item)
                notifyItemRemoved(index)
                break
            }
        }
    }

    /**
     * Keeps the given list itself, so later edits change that list.
     */
    fun setList(dependentList: MutableList<Dependent>) {
        this.dependents = dependentList
        notifyDataSetChanged()
    }

    /**
     * Changes only the alias of the first dependent with this number and redraws that row.
     */
    fun updateDependent(soeasyName: String, soeasyNumber: String) {
        for (dependent in dependents) {
            if (soeasyNumber == dependent.mobileNumber) {
                dependent.alias = soeasyName
                notifyItemChanged(dependents.indexOf(dependent))
                break
            }
        }
    }

    override fun onBindViewHolder(holder: DependentHolder, position: Int) {
        holder.bind(dependents.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DependentHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_dependents, parent, false)
        return DependentHolder.create(view, clickListener)
    }
}
