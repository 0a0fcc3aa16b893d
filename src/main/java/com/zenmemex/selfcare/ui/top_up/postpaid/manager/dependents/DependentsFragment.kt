/*
 * Shows the user's dependents and runs the dialogs for adding, renaming and deleting them. Each
 * dialog's confirm callback receives this fragment. The presenter answers through the View
 * methods, which forward to the adapter, close the dialog or mark a field as invalid. The dialog
 * and its two edit fields are shared state: each add or edit sets them, and dismissDialog and the
 * validation methods act on whatever was set last.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText

import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment

class DependentsFragment : BaseNetworkFragment<DependentsContract.View, DependentsPresenter>(), DependentsContract.View {

    companion object {
        fun newInstance(): DependentsFragment {
            return DependentsFragment()
        }
    }

    private var adapter: DependentsAdapter? = null

    /**
     * Holds the add or change dialog built most recently; the delete dialog is never stored here.
     */
    private var dialog: MaterialDialog? = null
    /**
     * Both point into the dialog held in dialog, so validation errors land on the fields being
     * edited.
     */
    var nameEditText: EditText? = null
    var numberEditText: EditText? = null

    override fun createLayoutId(): Int {
        return R.layout.fragment_dependents
    }

    /**
     * With autoDismiss(false) a button press does not close the dialog by itself, so it can stay
     * open to show a field error; closing is left to the callbacks or dismissDialog.
     */
    private fun createAddDialog(): MaterialDialog {
        return MaterialDialog.Builder(context!!)
                .autoDismiss(false)
                .title(R.string.add_soeasy_number)
                .negativeText(R.string.cancel)
                .positiveText(R.string.add)
                .onNegative(AddCancelCallback)
                .onPositive(AddConfirmCallback(this))
                .customView(R.layout.add_soeasy_number, true)
                .build()
    }

    /**
     * Reuses the add layout, so onEdited finds the same field ids.
     */
    private fun createChangeNumberDialog(): MaterialDialog {
        return MaterialDialog.Builder(context!!)
                .autoDismiss(false)
                .title(R.string.change_soeasy_number)
                .negativeText(R.string.cancel)
                .positiveText(R.string.change)
                .onNegative(ChangeNumberCancelCallback)
                .onPositive(ChangeNumberConfirmCallback(this))
                .customView(R.layout.add_soeasy_number, true)
                .build()
    }

    /**
     * Number comes before name here and in the content arguments, but the confirm callback takes
     * name first.
     */
    private fun createDeleteDialog(soeasyNumber: String, soeasyName: String): MaterialDialog {
        return MaterialDialog.Builder(context!!)
                .title(R.string.delete_soeasy_number)
                .content(R.string.delete_soeasy_number_description, soeasyNumber, soeasyName)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive(DeleteConfirmCallback(this, soeasyName, soeasyNumber))
                .build()
    }

    private fun setupRecyclerView(view: View) {
        adapter = DependentsAdapter(object : OnDependentClickListener {

            override fun onDeleted(dependent: Dependent) {
                createDeleteDialog(dependent.mobileNumber, dependent.alias!!).show()
            }

            // The number is shown but disabled, so only the alias can change; updateDependent
            // later finds the row by that unchanged number.
            override fun onEdited(dependent: Dependent) {
                dialog = createChangeNumberDialog()
                nameEditText = dialog!!.customView!!.findViewById(R.id.soeasyNameTextView)
                nameEditText!!.setText(dependent.alias)
                numberEditText = dialog!!.customView!!.findViewById(R.id.soeasyNumberTextView)
                numberEditText!!.setText(dependent.mobileNumber)
                numberEditText!!.isEnabled = false

                dialog!!.show()
            }
        })

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, linearLayoutManager.orientation));
        // Keeps the list out of nested scrolling with its parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Builds a fresh dialog on every click and points the shared fields at its edit texts before
     * showing it.
     */
    @OnClick(R.id.add_number_button)
    fun addDependent() {
        dialog = createAddDialog()
        nameEditText = dialog!!.customView!!.findViewById(R.id.soeasyNameTextView)
        numberEditText = dialog!!.customView!!.findViewById(R.id.soeasyNumberTextView)
        dialog!!.show()
    }

    override fun addSoeasyNumber(soeasyName: String, soeasyNumber: String) {
        adapter!!.addDependent(soeasyName, soeasyNumber)
    }

    override fun dismissDialog() {
        dialog!!.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loaded list comes back through showDependents.
        presenter.loadDependents()
    }

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        setupRecyclerView(view)
    }

    override fun removeSoeasyNumber(soeasyNumber: String) {
        adapter!!.removeDependent(soeasyNumber)
    }

    override fun showDependents(dependentList: List<Dependent>) {
        // Passes a new mutable copy, since the adapter keeps and edits the list it gets.
        adapter!!.setList(dependentList.toMutableList())
    }

    override fun showInvalidSoeasyName() {
        nameEditText!!.error = getString(R.string.empty_soeasy_name)
    }

    override fun showInvalidSoeasyNumber() {
        numberEditText!!.error = getString(R.string.invalid_mobile_number)
    }

    override fun updateSoeasyNumber(soeasyName: String, soeasyNumber: String) {
        adapter!!.updateDependent(soeasyName, soeasyNumber)
    }
}
