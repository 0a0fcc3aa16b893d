/*
 * Bridges row buttons and dialog buttons to the dependents screen. Edit and delete clicks go to
 * the holder's click listener with the row's dependent. Dialog buttons either close the dialog or
 * pass its text to the presenter. The add and change confirms read the fragment's nameEditText and
 * numberEditText when tapped, so those fields must be set while the dialog is open.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents

import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zenmemex.selfcare.data.objects.Dependent

/**
 * Row buttons report the dependent they were bound with.
 */
class EditClickListener(private val holder: DependentHolder, private val dependent: Dependent) : View.OnClickListener {
    /**
     * The dependent is fixed when the listener is made, so a holder rebound to another row needs a
     * new listener.
     */
    override fun onClick(view: View) = holder.clickListener.onEdited(dependent)
}

class DeleteClickListener(private val holder: DependentHolder, private val dependent: Dependent) : View.OnClickListener {
    override fun onClick(view: View) = holder.clickListener.onDeleted(dependent)
}

/**
 * The dialogs do not close by themselves (autoDismiss is off): cancel closes them, confirm hands
 * the typed name and number to the presenter, which closes the dialog once they are valid.
 */
object AddCancelCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) = dialog.dismiss()
}

class AddConfirmCallback(private val fragment: DependentsFragment) : MaterialDialog.SingleButtonCallback {
    /**
     * The !! operators throw if either field is null when confirm is tapped; the text is read at
     * that moment.
     */
    override fun onClick(dialog: MaterialDialog, which: DialogAction) =
        fragment.presenter.addDependent(fragment.nameEditText!!.text.toString(), fragment.numberEditText!!.text.toString())
}

object ChangeNumberCancelCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) = dialog.dismiss()
}

/**
 * Reuses the same two fields as the add dialog, but hands them to updateDependent.
 */
class ChangeNumberConfirmCallback(private val fragment: DependentsFragment) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) =
        fragment.presenter.updateDependent(fragment.nameEditText!!.text.toString(), fragment.numberEditText!!.text.toString())
}

/**
 * Name and number are captured when the dialog is built rather than read from the fields.
 */
class DeleteConfirmCallback(
    private val fragment: DependentsFragment,
    private val soeasyName: String,
    private val soeasyNumber: String
) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) = fragment.presenter.deleteDependent(soeasyName, soeasyNumber)
}
