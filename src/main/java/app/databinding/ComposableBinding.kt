package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * Binding of the single-ComposeView layout that every Compose fragment shares: the root is the
 * ComposeView itself.
 */
class ComposableBinding private constructor(val composeView: ComposeView) : ViewBinding {

    override fun getRoot(): View = composeView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ComposableBinding = ComposableBinding(ComposeView(inflater.context))
    }
}
