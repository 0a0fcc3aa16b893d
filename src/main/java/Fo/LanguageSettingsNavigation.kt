/*
 * Registers the language settings screen in a navigation graph under its destination key. The
 * screen gets its view model's state as lifecycle-aware state and receives the caller's navigation
 * callbacks.
 */
package Fo

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import Za.BillDestination
import app.language.settings.LanguageSettingsScreen
import net.landevan.meltalix.ui.settings.local.language.current.LanguageSettingsViewModel

fun NavGraphBuilder.languageSettingsScreen(
    onParentNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
    checkBackStackNavigate: (Any) -> Unit
) {
    composable<LanguageSettingsDestination> {
        LanguageSettingsScreen(
            uiState = hiltViewModel<LanguageSettingsViewModel>().state.collectAsStateWithLifecycle(),
            onBackClick = onBackClick,
            onCloseClick = { navigateUp(checkBackStackNavigate) },
            onParentNavigate = onParentNavigate
        )
    }
}


/**
 * Close works differently from back: it passes the bill screen's default destination to the
 * caller-supplied back-stack callback.
 */
private fun navigateUp(checkBackStackNavigate: (Any) -> Unit) {
    checkBackStackNavigate(BillDestination.Default)
}
