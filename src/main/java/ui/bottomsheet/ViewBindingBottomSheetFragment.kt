/*
 * Base for bottom sheet dialogs whose content comes from a ViewBinding built by the subclass. It
 * uses the same sizing as the Compose variant but sets no background tint. createBinding supplies
 * the binding in onCreateView, and the binding's root then gets ConstraintLayout params from the
 * activity's screen width and usable height. A show listener set in onCreateDialog resizes the
 * Material bottom sheet container and sets its peek height; when expansion is off, it installs
 * LockBottomSheetBehavior. By default, outside taps are ignored and the sheet can expand.
 */
package ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import app.fetch.getDefaultWidth
import app.fetch.getScreenWidth
import app.fetch.getUsableHeight
import app.fetch.setImmersiveMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.landevan.meltalix.R
import net.landevan.meltalix.util.bottomsheet.LockBottomSheetBehavior

abstract class ViewBindingBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Outside touches and expandability default the opposite way from the Compose variant.
     */
    open fun allowsTouchOutside(): Boolean = false

    open fun isExpandable(): Boolean = true

    open fun getPeekHeightRatio(): Float? = null

    open fun getWidthRatio(): Float = 0.5f

    private var binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView; a call at any other time throws
     * NullPointerException from the !! operator.
     */
    protected fun getBinding(): VB = binding!!

    protected abstract fun createBinding(): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // A new binding is created for each view creation, and the subclass decides how it is
        // inflated.
        binding = createBinding()

        return applyLayoutParams(view = binding?.root)
    }

    /**
     * Cleared before super.onDestroyView, so later getBinding calls fail instead of returning
     * views that are gone.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Restores immersive mode on dismissal, only in sensor landscape.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            activity?.let { activity ->
                activity.setImmersiveMode()
            }
        }
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetViewBindingDialogTheme
    }

    /**
     * Registers the show listener before returning, so the container sizing runs each time the
     * dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(), getTheme()
        )

        setupSizeOnShow(dialog = dialog)

        return dialog
    }

    /**
     * In portrait the root gets MATCH_PARENT width; with a peek ratio of 0.5 and 1800 px of usable
     * height its height is 900 px, and with no ratio it is WRAP_CONTENT.
     */
    private fun applyLayoutParams(view: View?): View? {
        view?.let {
            val activity = activity
            val screenWidth = activity?.getScreenWidth() ?: 0
            val usableHeight = activity?.getUsableHeight() ?: 0
            // A zero screen width, including the case with no activity, falls back to the
            // resources' default width.
            val defaultWidth = if (screenWidth == 0)
                it.resources.getDefaultWidth() else screenWidth

            val isLandscape = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            val width = if (isLandscape) {

                // Gravity is applied only if the dialog window already exists at this point.
                dialog?.window?.let { window ->
                    applyWindowGravity(window = window, screenWidth = defaultWidth)
                }

                (defaultWidth * getWidthRatio()).toInt()
            } else ViewGroup.LayoutParams.MATCH_PARENT

            val peekHeightRatio = getPeekHeightRatio()

            val peekHeight = if (peekHeightRatio != null)
                (usableHeight * peekHeightRatio).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT

            it.layoutParams = ConstraintLayout.LayoutParams(
                width,
                peekHeight
            )
        }
        return view
    }

    /**
     * Anchors the window to bottom-start, with x set to half the given width regardless of
     * getWidthRatio.
     */
    private fun applyWindowGravity(window: Window, screenWidth: Int) {
        window.setGravity(Gravity.BOTTOM or Gravity.START)

        val params = window.attributes
        params.x = (screenWidth * 0.5).toInt() // offset from left
        window.attributes = params
    }

    /**
     * Dimensions are captured when the dialog is created, not when it is shown.
     */
    private fun setupSizeOnShow(dialog: Dialog) {
        val screenWidth = activity?.getScreenWidth() ?: 0
        val usableHeight = activity?.getUsableHeight() ?: 0
        val defaultWidth = if (screenWidth == 0)
            resources.getDefaultWidth() else screenWidth

        dialog.setOnShowListener { di ->

            val isTouchOutsideEnabled = allowsTouchOutside()

            // Clearing touch_outside's click listener keeps taps outside the sheet from dismissing
            // it; this is the default here.
            if (!isTouchOutsideEnabled) {
                dialog.window?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.let { touchOutsideView ->
                    touchOutsideView.setOnClickListener(null)
                }
            }

            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheetView ->

                    val isLandscape = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                    // In landscape, 1920 px at ratio 0.5 makes the container 960 px wide.
                    val width = if (isLandscape) {
                        (defaultWidth * getWidthRatio()).toInt()
                    } else ViewGroup.LayoutParams.MATCH_PARENT

                    bottomSheetView.layoutParams = bottomSheetView.layoutParams.apply {
                        this.width = width
                    }

                    val peekHeightRatio = getPeekHeightRatio()

                    // With no ratio, the container's current height is used, which is 0 before its
                    // first layout.
                    val peekHeight = if (peekHeightRatio != null)
                        (usableHeight * peekHeightRatio).toInt()
                    else bottomSheetView.height

                    (bottomSheetView.layoutParams as? CoordinatorLayout.LayoutParams)
                        ?.behavior
                        ?.let { it as? BottomSheetBehavior<*> }
                        ?.let { behavior ->
                            behavior.peekHeight = peekHeight
                        }

                    val expandable = isExpandable()

                    // When expansion is turned off, a LockBottomSheetBehavior with the same peek
                    // height replaces the existing behavior.
                    if (!expandable) {
                        val lockBehavior = LockBottomSheetBehavior<View>(
                            bottomSheetView.context,
                            null
                        )

                        lockBehavior.peekHeight = peekHeight

                        (bottomSheetView.layoutParams as? CoordinatorLayout.LayoutParams)
                            ?.let { params ->
                                params.behavior = lockBehavior
                            }
                    }
                }
        }
    }
}
