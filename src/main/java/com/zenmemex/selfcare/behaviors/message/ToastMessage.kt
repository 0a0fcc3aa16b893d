/*
 * Shows the message as a long toast; with a null context show simply returns.
 */
package com.zenmemex.selfcare.behaviors.message

import android.content.Context
import android.widget.Toast

class ToastMessage(private val context: Context?) : Message {


    override fun show(message: String) {
        Toast.makeText(context?:return,message,Toast.LENGTH_LONG).show()
    }
}
