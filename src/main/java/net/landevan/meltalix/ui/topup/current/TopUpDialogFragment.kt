/*
 * Shows a top-up dialog whose Compose content is built from its navigation arguments. The close
 * button pops the back stack, and navigation requests from the composable go through
 * navigateItemSafely on the same controller. The injected UI manager is cleared when the fragment
 * is destroyed.
 */
package net.landevan.meltalix.ui.topup.current

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.navigateItemSafely
import app.fetch.setContentThemedOnDialogFragment
import javax.inject.Inject
import uibase.BaseDialogScreen
import topupdialog.BaseFragment
import topupdialog.TopUpArgs
import topup.TopUpUiManager
import topupnavigation.TopUpNavigationComposable
import ui.composable.model.NavigationRequest as NavigationUiItem

internal class TopUpDialogFragment : BaseFragment() {

    /**
     * Holds the TopUpArgs navigation arguments; each field feeds one parameter of the composable.
     */
    private val viewModel by navArgs<TopUpArgs>()

    @Inject
    lateinit var topUpUiManager: TopUpUiManager

    override fun onDestroy() {
        // The check avoids an UninitializedPropertyAccessException if the fragment is destroyed
        // before the manager was injected.
        if (::topUpUiManager.isInitialized) {
            topUpUiManager.clear()
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // When composeView() returns null, no content is set.
        composeView()?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                TopUpNavigationComposable(
                    title = viewModel.title,
                    flagUrl = viewModel.flag,
                    optionName = viewModel.description,
                    description = viewModel.subtitle,
                    onCloseClick = ::onCloseClick,
                    onNavigate = ::navigate
                )
            }
        }
    }

    private fun onCloseClick() {
        findNavController().popBackStack()
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateItemSafely(navigationUiItem)
    }
}
