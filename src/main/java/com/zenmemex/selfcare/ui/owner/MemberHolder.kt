/*
 * Binds a non-owner family member row by extending OwnerHolder's binding. It adds the member's MB
 * limit text and enables or dims the renew and change-limit buttons according to the member's
 * permission flags. Both click listeners are recreated on every bind with the member just bound,
 * so a recycled holder acts on its current row.
 */
package com.zenmemex.selfcare.ui.owner

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.red_family.FamilyMember

class MemberHolder(itemView: View, onItemListener: MembersAdapter.OnItemListener) : OwnerHolder(itemView, onItemListener) {
    internal val itemListener2 = onItemListener
    private val totalMbTextView = itemView.findViewById<TextView>(R.id.total_mb_text_view)
    private val renewButton = itemView.findViewById<Button>(R.id.renew_button)
    private val changeLimitButton = itemView.findViewById<Button>(R.id.change_limit_button)

    override fun bind(familyMember: FamilyMember) {
        super.bind(familyMember)
        val context = itemView.context
        // The limit is passed to the format resource as a string, so a limit of 500 is inserted as
        // "500".
        val limitText = context.getString(R.string.format_mb_limit, familyMember.mbLimit.toString())
        totalMbTextView.text = limitText

        renewButton.isEnabled = familyMember.isRenewDataAllowed
        // The enabled state and the text color come from the same flag, and a disabled button gets
        // the dimmed color.
        val color = if (familyMember.isRenewDataAllowed) R.color.white else R.color.black_opacity_26
        renewButton.setTextColor(context.resources.getColor(color))
        renewButton.setOnClickListener(RenewClickListener(this, familyMember))

        val limitColor = if (familyMember.isChangeLimitAllowed) R.color.white else R.color.black_opacity_26
        changeLimitButton.isEnabled = familyMember.isChangeLimitAllowed
        changeLimitButton.setTextColor(context.resources.getColor(limitColor))
        changeLimitButton.setOnClickListener(ChangeLimitClickListener(this, familyMember))
    }
}
