/*
 * Shows the message as a long Snackbar on the given view; a null view makes show do nothing.
 */
package com.zenmemex.selfcare.behaviors.message

import android.support.design.widget.Snackbar
import android.view.View

class SnackBarMessage(private val view: View?) : Message {


    override fun show(message: String) {
        Snackbar.make(view ?: return, message, Snackbar.LENGTH_LONG).show()
    }
}
