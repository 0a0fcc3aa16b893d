/*
 * Fills one family-member row of a RecyclerView: bind writes the member's name, mobile number and
 * usage counts into views looked up once in the constructor, and wires an underlined edit-name
 * label to an EditNameClickListener built from this holder and the member.
 */
package com.zenmemex.selfcare.ui.owner

import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.red_family.FamilyMember
import com.zenmemex.selfcare.widgets.FamilyProgressBar

open class OwnerHolder (itemView: View,
                        internal val itemListener: MembersAdapter.OnItemListener) : RecyclerView.ViewHolder(itemView) {

    private val memberNameTextView: TextView = itemView.findViewById(R.id.member_name_text_view)
    private val editNameTextView: TextView = itemView.findViewById(R.id.edit_name_text_view)
    private val mobileNumberTextView: TextView = itemView.findViewById(R.id.mobile_number_text_view)
    private val minutesProgressBar: FamilyProgressBar = itemView.findViewById(R.id.minutes_product_progress_bar)
    private val smsProgressBar: FamilyProgressBar = itemView.findViewById(R.id.sms_product_progress_bar)
    private val mbProgressBar: FamilyProgressBar = itemView.findViewById(R.id.mb_product_progress_bar)

    open fun bind(familyMember: FamilyMember) {
        val context = itemView.context
        memberNameTextView.text = familyMember.name

        // Underline the whole "edit name" label
        val editNameText = context.getString(R.string.edit_name)
        val editNameSpannable = SpannableString(editNameText)
        // The span runs from 0 to the label's length, so the whole text is underlined.
        editNameSpannable.setSpan(UnderlineSpan(), 0, editNameText.length, 0)
        editNameTextView.text = editNameSpannable
        // A fresh listener is set on every bind, replacing the one from the row's previous member
        // when the holder is recycled.
        editNameTextView.setOnClickListener(EditNameClickListener(this, familyMember))

        mobileNumberTextView.text = familyMember.mobileNumber.toString()

        minutesProgressBar.setText(familyMember.minutesUsed.toString())
        smsProgressBar.setText(familyMember.smsUsed.toString())
        mbProgressBar.setText(familyMember.mbUsed.toString())
        // Only the MB bar gets a progress value; the minutes and SMS bars show counts alone.
        mbProgressBar.setProgress(familyMember.mbUsagePercent)
    }
}
