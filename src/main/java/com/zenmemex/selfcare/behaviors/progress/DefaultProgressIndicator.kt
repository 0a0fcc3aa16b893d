/*
 * Implements ProgressIndicator by switching the ProgressBar found under R.id.progress_bar in the
 * given view between visible and gone.
 */
package com.zenmemex.selfcare.behaviors.progress

import android.view.View
import android.widget.ProgressBar
import com.zenmemex.selfcare.R

class DefaultProgressIndicator(view: View) : ProgressIndicator {
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)

    override fun show() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hide() {
        progressBar.visibility = View.GONE
    }
}
