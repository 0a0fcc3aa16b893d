/*
 * Base for bottom sheet dialogs whose content is a ComposeView, sized from the activity's screen
 * width and usable height. Subclasses tune it by overriding open hooks for outside touches,
 * expandability, peek height ratio, background color and landscape width ratio. Sizing happens
 * twice: onCreateView gives the ComposeView ConstraintLayout params, and a show listener set in
 * onCreateDialog later resizes the Material design_bottom_sheet container and sets its peek
 * height. When expansion is disallowed, that listener swaps in LockBottomSheetBehavior. Landscape
 * here means only a requested orientation of SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
 */
package ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.fetch.getDefaultWidth
import app.fetch.getScreenWidth
import app.fetch.getUsableHeight
import app.fetch.setImmersiveMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.landevan.meltalix.R
import net.landevan.meltalix.util.bottomsheet.LockBottomSheetBehavior

abstract class ComposeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The defaults allow outside touches, forbid expansion, keep content height and use a
     * transparent background; the view-binding variant reverses the first two.
     */
    open fun allowsTouchOutside(): Boolean = true

    open fun isExpandable(): Boolean = false

    /**
     * Fraction of usable height; 0.4 with 2000 px usable height gives a peek height of 800 px, and
     * null keeps content height.
     */
    open fun getPeekHeightRatio(): Float? = null

    open fun getBackgroundColor(): Color = Color.Transparent

    open fun getWidthRatio(): Float = 0.5f

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle;
     * subclasses can read it but not assign it.
     */
    protected var composeView: ComposeView? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Without an attached context no view is created, and the method returns null.
        context?.let { context ->
            composeView = ComposeView(context)
            return applyLayoutParams(view = composeView)
        }

        return null
    }

    /**
     * Drops the reference before the superclass tears down the view, so no destroyed ComposeView
     * stays referenced.
     */
    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restores immersive mode on dismissal, only in sensor landscape.
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            activity?.let { activity ->
                activity.setImmersiveMode()
            }
        }
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetComposeDialogTheme
    }

    /**
     * The show listener is registered before the dialog is returned, so the container sizing runs
     * each time the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(), getTheme()
        )

        setupSizeOnShow(dialog = dialog)

        return dialog
    }

    /**
     * In landscape the width is defaultWidth times getWidthRatio (1920 * 0.5 = 960 px), otherwise
     * MATCH_PARENT; the height is usableHeight times the peek ratio, or WRAP_CONTENT when there is
     * no ratio.
     */
    private fun applyLayoutParams(view: View?): View? {
        view?.let {
            val activity = activity
            val screenWidth = activity?.getScreenWidth() ?: 0
            val usableHeight = activity?.getUsableHeight() ?: 0
            // A zero screen width, which also covers a missing activity, falls back to the
            // resources' default width.
            val defaultWidth = if (screenWidth == 0)
                it.resources.getDefaultWidth() else screenWidth

            val isLandscape = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            val width = if (isLandscape) {
                // Window gravity is applied here only if the dialog and its window already exist.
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
     * Anchors the window to bottom-start and shifts it right by half the given width, so 1920 px
     * gives x = 960; the shift does not depend on getWidthRatio.
     */
    private fun applyWindowGravity(window: Window, screenWidth: Int) {
        window.setGravity(Gravity.BOTTOM or Gravity.START)

        val params = window.attributes
        params.x = (screenWidth * 0.5).toInt() // offset from left
        window.attributes = params
    }

    /**
     * Dimensions are read once, when the dialog is created, and captured by the listener; later
     * shows do not measure them again.
     */
    private fun setupSizeOnShow(dialog: Dialog) {
        val screenWidth = activity?.getScreenWidth() ?: 0
        val usableHeight = activity?.getUsableHeight() ?: 0
        val defaultWidth = if (screenWidth == 0)
            resources.getDefaultWidth() else screenWidth

        dialog.setOnShowListener { di ->

            val isTouchOutsideEnabled = allowsTouchOutside()

            // When outside touches are disallowed, clearing touch_outside's click listener stops a
            // tap outside the sheet from dismissing it.
            if (!isTouchOutsideEnabled) {
                (dialog.window ?: null)?.findViewById<View>(com.google.android.material.R.id.touch_outside)
                    ?.let { touchOutsideView ->
                        touchOutsideView.setOnClickListener(null)
                    }
            }

            (dialog.window ?: null)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheetView ->
                    val backgroundColor = getBackgroundColor()

                    // The container tint supplies the sheet background behind the compose content.
                    bottomSheetView.backgroundTintList =
                        ColorStateList.valueOf(backgroundColor.toArgb())

                    val isLandscape = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                    val width = if (isLandscape) {
                        (defaultWidth * getWidthRatio()).toInt()
                    } else ViewGroup.LayoutParams.MATCH_PARENT

                    // The same width rule as applyLayoutParams, applied to the container rather
                    // than to the content view.
                    bottomSheetView.layoutParams = bottomSheetView.layoutParams.apply {
                        this.width = width
                    }

                    val peekHeightRatio = getPeekHeightRatio()

                    // Without a ratio the peek height is the container's current height, which is
                    // 0 if it has not been laid out yet.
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

                    // When the sheet is not expandable, a new LockBottomSheetBehavior with the
                    // same peek height replaces the container's behavior.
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

    /** The sheet's compose view as the dialog fragments call it. */
    protected fun composeView(): ComposeView? = composeView
}
