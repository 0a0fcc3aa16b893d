/*
 * Shows progress as a modal, indeterminate ProgressDialog that is built once in the constructor
 * with the given message; show and hide reuse that same dialog instance.
 */
package com.zenmemex.selfcare.behaviors.progress

import android.app.ProgressDialog
import android.content.Context

class DialogProgressIndicator(context: Context, message: String) : ProgressIndicator {
    private var progressDialog: ProgressDialog? = null

    init {
        initDialog(context, message)
    }

    private fun initDialog(context: Context, message: String) {
        progressDialog = ProgressDialog(context)
        progressDialog?.let {
            it.isIndeterminate = true
            // Not cancelable, so the user cannot dismiss it with back or an outside tap; only
            // hide() closes it.
            it.setCancelable(false)
            it.setMessage(message)
        }
    }

    override fun show() {
        progressDialog!!.show()
    }

    override fun hide() {
        progressDialog!!.dismiss()
    }
}
