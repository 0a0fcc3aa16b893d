package app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.fetch.setContentThemedOnDialogFragment
import ui.bottomsheet.ComposeBottomSheetFragment

abstract class ComposableDialogFragment : ComposeBottomSheetFragment() {

    /**
     * Read in onCreate, so an override must return a constant value that does not depend on state
     * set later in the lifecycle.
     */
    open fun showsDialog(): Boolean = true

    /** Whether back and a tap outside close the dialog. */
    open fun isDismissable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowsDialog(showsDialog())
        isCancelable = isDismissable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // composeView is nullable here; when it is null no content is set and the sheet stays
        // empty.
        setupViews()
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                Content()
            }
        }
    }

    @Composable
    abstract fun Content()


    /** A full-screen sheet peeks at the whole usable height; the others at their own height. */
    open fun isFullScreen(): Boolean = false

    override fun getPeekHeightRatio(): Float? = if (isFullScreen()) 1f else super.getPeekHeightRatio()

}
