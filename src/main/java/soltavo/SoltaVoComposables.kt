/*
 * Shows a confirmation dialog for one language and, once the UI state reports a language to apply,
 * switches the app locale and moves to the dashboard. ConfirmationScreen delegates to
 * ConfirmationContent, which draws a header and, when languageId maps to a LanguageOption, a
 * scrollable ConfirmationDialog. Confirming only sends the option to the state's onChangeLanguage
 * handler. The locale changes later, when the state exposes shouldChangeLanguageSettingsUiItem,
 * which setupSideEffects watches and hands, when non-null, to onSelectedLastLanguage.
 */
package soltavo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dialogs.ConfirmationDialog
import dialogs.DialogHeader
import sideeffect.launchedNonNullWithLifecycle
import java.util.Locale
import app.language.LanguageOption
import Za.StringResIds
import app.ui.theme.ThemeShapes
import app.ui.theme.ThemeSpacing
import language.SoltaVoUiState
import app.fetch.findActivity
import app.fetch.setAppLocale

/**
 * Language-confirmation screen for the language identified by [languageId].
 */
@Composable
fun ConfirmationScreen(
    uiState: State<SoltaVoUiState>,
    languageId: Int,
    navigateToDashboard: () -> Unit,
    onDismissDialog: () -> Unit
) {
    ConfirmationContent(uiState, languageId, navigateToDashboard, onDismissDialog)
}

@Composable
private fun ConfirmationContent(
    uiState: State<SoltaVoUiState>,
    languageId: Int,
    navigateToDashboard: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    val context = LocalContext.current
    // The getter reads uiState.value on each call rather than capturing a value at composition, so
    // the side effect sees the latest selection; it is rebuilt only when the uiState object itself
    // changes.
    val selectedLanguage: () -> LanguageOption? = remember(uiState) {
        { uiState.value.shouldChangeLanguageSettingsUiItem }
    }
    // findActivity can yield null; the safe call on setAppLocale then skips the activity, and only
    // the process default locale is changed.
    val activity = context.findActivity()

    // ── Helpers ──────────────────────────────────────────────────────────────────
    // Applies the chosen locale to the process and the activity, then navigates on.
    val onSelectedLastLanguage: (LanguageOption) -> Unit = remember(navigateToDashboard, activity) {
        { lang ->
            val locale = Locale.forLanguageTag(lang.result.value)
            // The process default is set before the activity locale, and navigation runs last, so
            // the dashboard is opened with the new locale already in place. For example, a tag of
            // "de-DE" gives language de and country DE.
            Locale.setDefault(locale)
            activity?.setAppLocale(locale)
            navigateToDashboard()
        }
    }

    // ── Side effects ───────────────────────────────────────────────────────────
    setupSideEffects(
        getValue = selectedLanguage,
        onChanged = onSelectedLastLanguage,
    )

    // ── Layout ─────────────────────────────────────────────────────────────────
    Column(
        modifier = Modifier.background(
            color = MaterialTheme.colorScheme.surface,
            shape = ThemeShapes.contentPadding
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DialogHeader(
            title = stringResource(id = StringResIds.soltaVoTitle),
            onCloseClick = onDismissDialog,
        )

        // An id with no matching option yields null, and then only the header is shown, with no
        // dialog and no way to confirm.
        val languageSelected = LanguageOption.findById(languageId)
        if (languageSelected != null) {
            // The scroll and padding go on the dialog alone, so long message text scrolls below a
            // fixed header: 16 on each side and 32 at the bottom.
            val contentModifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing32,
                )

            // The language's description resource fills the format argument of both the message
            // and the decline button text.
            ConfirmationDialog(
                modifier = contentModifier,
                title = stringResource(id = languageSelected.code),
                text = stringResource(
                    StringResIds.confirmationMessage,
                    stringResource(languageSelected.descRes),
                ),
                confirmText = stringResource(id = StringResIds.confirmButton),
                dismissText = stringResource(
                    StringResIds.declineButton,
                    stringResource(languageSelected.descRes),
                ),
                onConfirmClick = remember(uiState, languageSelected) {
                    { onLanguageSelected(uiState, languageSelected) }
                },
                onDismissClick = onDismissDialog,
            )
        }
    }
}

/**
 * Side-effects owner: passes each non-null selected language to [onChanged].
 */
@Composable
private fun setupSideEffects(
    getValue: () -> LanguageOption?,
    onChanged: (LanguageOption) -> Unit,
) {
    launchedNonNullWithLifecycle(getValue, onValue = onChanged)
}

/** Forwards the user's language selection to the UI state's handler. */
private fun onLanguageSelected(
    uiState: State<SoltaVoUiState>,
    langOption: LanguageOption,
) {
    // Confirming does not touch the locale here; the change happens only once the state echoes the
    // choice back through the side effect.
    uiState.value.onEvent.onChangeLanguage
        .invoke(langOption)
}
