package com.zenmemex.selfcare.behaviors.progress

/**
 * An indefinite progress indicator that can be shown and hidden.
 */
interface ProgressIndicator {
    /**
     * Show the progress view.
     */
    fun show()

    /**
     * Hide the progress view.
     */
    fun hide()
}
