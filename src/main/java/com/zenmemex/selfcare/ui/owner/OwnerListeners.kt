/*
 * Carries clicks and dialog choices from the Red Family owner screen to its holders' listeners and
 * to the fragment's presenter. Each listener acts on the member, number or list of choices it was
 * created with, not on anything read at click time.
 */
package com.zenmemex.selfcare.ui.owner

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.zenmemex.selfcare.data.objects.red_family.FamilyMember
import com.zenmemex.selfcare.data.json_objects.red_family_owner.GprsLimitItem

/**
 * Row buttons report the member they were bound with to the screen's item listener.
 */
class RenewClickListener(private val holder: MemberHolder, private val familyMember: FamilyMember) : View.OnClickListener {
    override fun onClick(view: View) = holder.itemListener2.onRenewClicked(familyMember.mobileNumber)
}

class ChangeLimitClickListener(private val holder: MemberHolder, private val familyMember: FamilyMember) : View.OnClickListener {
    override fun onClick(view: View) = holder.itemListener2.onChangeLimitClicked(familyMember.mobileNumber)
}

class EditNameClickListener(private val holder: OwnerHolder, private val familyMember: FamilyMember) : View.OnClickListener {
    /**
     * A member without a name is offered as an empty string.
     */
    override fun onClick(view: View) = holder.itemListener.onNameClicked(familyMember.name.orEmpty(), familyMember.mobileNumber)
}

/**
 * The name typed in the rename dialog goes to the presenter with the member's old name and number.
 */
class RenameCallback(private val fragment: OwnerFragment, private val memberName: String, private val mobileNumber: Int) :
    MaterialDialog.InputCallback {
    /**
     * The old name and the number are the ones captured when the dialog opened; the typed text is
     * passed on unchecked.
     */
    override fun onInput(dialog: MaterialDialog, input: CharSequence) =
        fragment.presenter.changeMemberName(memberName, input.toString(), mobileNumber)
}

/**
 * The limit chosen in the dialog goes to the presenter for the member's number.
 */
class MbLimitCallback(
    private val fragment: OwnerFragment,
    private val mbLimitArray: List<GprsLimitItem>,
    private val mobileNumber: Int
) : MaterialDialog.ListCallbackSingleChoice {
    override fun onSelection(dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence?): Boolean {
        // which indexes mbLimitArray, so that list must be in the same order as the dialog's
        // items; returning true accepts the choice.
        fragment.presenter.changeMbLimit(mobileNumber, mbLimitArray[which])
        return true
    }
}
