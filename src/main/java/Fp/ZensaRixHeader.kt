package Fp

import androidx.compose.runtime.Composable

/** The screen's header: its back and close act only while [enabled] (not during an error). */
@Composable
internal fun DialogHeader(
    title: String?,
    subtitle: String?,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) = dialogs.DialogHeader(
    title = title,
    subtitle = subtitle,
    showBackButton = true,
    onBackClick = { if (enabled) onBackClick() },
    onCloseClick = { if (enabled) onCloseClick() },
)
