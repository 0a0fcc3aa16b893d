/*
 * Hosts the review-app prompt as a dialog whose Compose content and events come from
 * ReviewAppViewModel. onViewCreated sets the content, subscribes to the close, navigation and
 * rate-app events, and then asks the view model to load its items, so the screen first renders a
 * null state. Clicks go to the view model, which answers through those events; the handlers then
 * navigate, or launch the in-app review and leave the dialog.
 */
package net.landevan.meltalix.ui.reviewapp

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import reviewapp.Hilt_ReviewAppDialogFragment
import app.fetch.NavigationHelper
import app.fetch.launchInAppReview as initClient
import app.fetch.setContentThemedOnDialogFragment
import ui.composable.model.NavigationRequest as NavigationUiItem
import app.shape.ReviewAppScreen as reviewAppScreen

class ReviewAppDialogFragment : Hilt_ReviewAppDialogFragment() {

    private val viewModel by viewModels<ReviewAppViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        viewModel.loadSelectionItems()
    }

    private fun observeViewModel() = with(viewModel) {
        closeEventLiveData.observe(viewLifecycleOwner, ::onCloseClick)
        navigationEventLiveData.observe(viewLifecycleOwner, ::navigate)
        rateAppEventLiveData.observe(viewLifecycleOwner, ::reviewApp)
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            renderContent()
        }
    }

    @Composable
    private fun renderContent() = with(viewModel) {
        // Collection follows the view lifecycle, and the value stays null until loadSelectionItems
        // sets it.
        val reviewAppSelectionUiItem = selectionStateFlow.collectAsStateWithLifecycle()
        reviewAppScreen(
            reviewAppUiItem = reviewAppSelectionUiItem,
            onAskMeLaterClick = viewModel::onAskMeLaterSelectionItemClick,
            onReviewAppSelectionItemClick = viewModel::onReviewAppSelectionItemClick
        )
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigate(findNavController(), navigationUiItem)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun reviewApp(unit: Unit) {
        // If activity is null, the review launch is skipped, but navigateUp still runs.
        activity?.initClient()
        findNavController().navigateUp()
    }
}
