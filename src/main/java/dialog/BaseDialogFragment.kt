/*
 * Subclasses supply createBinding. onCreateView creates the binding and returns its root, onStart
 * sizes the dialog's window, and onDestroyView drops the binding.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog holding a view binding's views: full screen, or [getWidthFraction] of the screen's width
 * when not [isFullScreen]. The binding lives from onCreateView to onDestroyView.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var currentBinding: VB? = null

    /**
     * Reading binding before onCreateView or after onDestroyView throws NullPointerException from
     * the !!.
     */
    protected val binding: VB get() = currentBinding!!

    protected abstract fun createBinding(): VB

    open val isFullScreen: Boolean
        get() = true

    open fun getWidthFraction(): Float = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding().also { currentBinding = it }.root

    override fun onStart() {
        super.onStart()
        // Example: on a 1080-pixel-wide screen with a fraction of 0.9, the width is 972 pixels and
        // the height wraps the content; in full screen both match the parent.
        val width = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else (resources.displayMetrics.widthPixels * getWidthFraction()).toInt()
        val height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // The size is set in onStart, when the dialog's window exists; if there is no dialog or
        // window, nothing is set.
        dialog?.window?.setLayout(width, height)
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that it no longer holds views once the view
        // lifecycle ends.
        currentBinding = null
        super.onDestroyView()
    }
}
