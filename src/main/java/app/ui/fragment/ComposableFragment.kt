/*
 * Hosts a Compose screen inside a fragment. The binding inflates a layout that holds a compose
 * view, and once the view is created the subclass's Content is set into it, wrapped in AppTheme.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.databinding.ComposableBinding
import app.fetch.setContentThemedOnFragment
import app.ui.theme.AppTheme

abstract class ComposableFragment : BaseFragment<ComposableBinding>() {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun createBinding(): ComposableBinding {
        return ComposableBinding.inflate(layoutInflater)
    }

    private fun setupViews() {
        binding.composeView.setContentThemedOnFragment {
            AppTheme {
                Content()
            }
        }
    }

    /**
     * Subclasses supply the screen body, which already runs inside AppTheme.
     */
    @Composable
    abstract fun Content()
}
