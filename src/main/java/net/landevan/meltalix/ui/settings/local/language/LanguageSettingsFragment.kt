/*
 * Shows the Compose LanguageSettingsScreen inside a fragment. The screen gets the view model's
 * state flow, collected with lifecycle awareness, plus four callbacks for confirming, going back,
 * opening the dashboard and opening support. The confirm callback opens the confirmation dialog.
 * When the view model's language LiveData emits a value, the fragment applies that locale and
 * restarts the activity.
 */
package net.landevan.meltalix.ui.settings.local.language

import android.os.Bundle
import android.view.View
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navGraphViewModels
import databinding.FragmentLanguageSettingsBinding
import extensions.navigateAndPopUp
import extensions.navigateSafely
import extensions.restartActivity
import extensions.setAppContent
import fragment.BaseFragment
import languagemodel.LanguageSettingsUiItem
import navigation.NavIds
import screen.LanguageSettingsScreen
import java.util.Locale

class LanguageSettingsFragment : BaseFragment<FragmentLanguageSettingsBinding>() {

    override fun inflateBinding(): FragmentLanguageSettingsBinding = FragmentLanguageSettingsBinding.inflate(layoutInflater)

    /**
     * Scoped to the languageSettingsGraph back-stack entry, so destinations in that graph that
     * obtain it the same way share one instance.
     */
    private val viewModel: LanguageSettingsViewModel by navGraphViewModels(NavIds.languageSettingsGraph) { defaultViewModelProviderFactory }

    private fun setupViews() {
        binding.composeView.setAppContent { LanguageSettingsScreen(viewModel.stateFlow.collectAsStateWithLifecycle(), this::toConfirmChangeLanguage, this::navigateBack, this::navigateToDashboard, this::navigateToSupportDialog) }
    }

    private fun toConfirmChangeLanguage() {
        findNavController().navigateSafely(NavIds.confirmChangeLanguageDialog, null, null)
    }

    // Applies the selected locale and restarts the activity so the new language takes effect
    private fun changeLanguageAndNavigateBack(lang: LanguageSettingsUiItem) {
        val locale = Locale(lang.language.value)
        // setDefault changes the process-wide default Locale. This happens even when activity is
        // null, in which case the configuration update and restart below are skipped.
        Locale.setDefault(locale)
        activity?.resources?.configuration?.setLocale(locale)
        activity?.let { restartActivity(it) }
    }

    private fun navigateBack() {
        findNavController().Q()
    }

    private fun navigateToDashboard() {
        findNavController().navigateAndPopUp(
            NavIds.dashboard,
            null,
            null,
        )
    }

    private fun navigateToSupportDialog() {
        findNavController().navigateSafely(NavIds.supportDialog, null, null)
    }

    private fun observeLanguageSelection() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed. A
        // LiveData that already holds a value delivers it to a new observer, so recreating the
        // view can apply the language again.
        viewModel.getLanguage().observe(viewLifecycleOwner, this::changeLanguageAndNavigateBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeLanguageSelection()
    }
}
