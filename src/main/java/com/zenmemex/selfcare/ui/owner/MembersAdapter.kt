/*
 * Lists family members in a RecyclerView, with the owner layout at position 0 and the member
 * layout at every later position. setFamilyMemberList replaces the whole list and redraws every
 * row. Name and limit updates change the matching FamilyMember in place and redraw only that row.
 * Members are found by mobile number, and getActiveMbLimitPosition turns a member's current limit
 * into an index into a list of limit options.
 */
package com.zenmemex.selfcare.ui.owner

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.json_objects.red_family_owner.GprsLimitItem
import com.zenmemex.selfcare.data.objects.red_family.FamilyMember

class MembersAdapter(private val itemListener: OnItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var familyMembers: List<FamilyMember>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding only happens when getItemCount is above zero, which requires a non-null list.
        val familyMember = familyMembers!![position]
        when (holder.getItemViewType()) {
            TYPE_OWNER -> (holder as OwnerHolder).bind(familyMember)
            TYPE_MEMBER -> (holder as MemberHolder).bind(familyMember)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // Any view type other than TYPE_OWNER gets a MemberHolder.
        when (viewType) {
            TYPE_OWNER -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_family_owner, parent, false)
                viewHolder = OwnerHolder(itemView, itemListener)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_fragment_family_member, parent, false)
                viewHolder = MemberHolder(itemView, itemListener)
            }
        }
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        // A null list, meaning none has been set yet, is reported as zero rows.
        return if (familyMembers == null) 0 else familyMembers!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_OWNER else TYPE_MEMBER
    }

    fun setFamilyMemberList(familyMemberList: List<FamilyMember>) {
        familyMembers = familyMemberList
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first option whose value equals the given limit, or 0 when none
     * matches. For option values [100, 500, 1000], a limit of 500 gives 1 and a limit of 250 gives
     * 0, which is the first option.
     */
    private fun findIndexOfLimitValue(value: Int, list: List<GprsLimitItem>): Int {
        for (gprsLimitItem in list) {
            if (gprsLimitItem.value != null && value == gprsLimitItem.value) {
                return list.indexOf(gprsLimitItem)
            }
        }
        return 0
    }


    fun getActiveMbLimitPosition(mobileNumber: Int, gprsLimitItemList: List<GprsLimitItem>): Int {
        if (familyMembers == null) return 0
        // The positional destructuring takes FamilyMember's third component as the number and its
        // tenth as the limit, so reordering that class's properties changes what is compared here.
        for ((_, _, number, _, _, _, _, _, _, limit) in familyMembers!!) {
            if (mobileNumber == number) return findIndexOfLimitValue(limit, gprsLimitItemList)
        }
        return 0
    }

    fun updateMemberName(mobileNumber: Int, newName: String) {
        if (familyMembers == null) return
        for (member in familyMembers!!) {
            // Every member with a matching number is updated, and its row is redrawn at the index
            // indexOf finds.
            if (mobileNumber == member.mobileNumber) {
                member.name = newName
                notifyItemChanged(familyMembers!!.indexOf(member))
            }
        }
    }

    fun updateMbLimit(mobileNumber: Int, mbLimit: Int) {
        if (familyMembers == null) return
        for (member in familyMembers!!) {
            if (mobileNumber == member.mobileNumber) {
                member.mbLimit = mbLimit
                notifyItemChanged(familyMembers!!.indexOf(member))
            }
        }
    }

    /**
     * Row clicks report the member's mobile number, and name clicks also pass the current name.
     */
    interface OnItemListener {
        fun onChangeLimitClicked(mobileNumber: Int)
        fun onRenewClicked(mobileNumber: Int)
        fun onNameClicked(memberName: String, mobileNumber: Int)
    }

    companion object {
        /**
         * Position 0 always uses this type, as set by getItemViewType.
         */
        private const val TYPE_OWNER = 0
        private const val TYPE_MEMBER = 1
    }
}
