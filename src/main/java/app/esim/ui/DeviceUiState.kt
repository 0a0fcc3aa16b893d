/*
 * Models one eSIM device row as a sealed state carrying a display name, service number, event
 * callbacks, an icon composable and optional title and subtitle string resources. Each variant
 * takes only the name, number and event, and fixes its own icon and resource ids. As a result,
 * generated equality compares just those three values.
 */
package app.esim.ui

import androidx.compose.runtime.Composable
import Za.StringResIds

sealed class DeviceUiState(
    open val displayName: String,
    open val serviceNumber: String,
    open val onEvent: SoltaRoUiEvent,
    val icon: @Composable () -> Unit,
    val titleResId: Int? = null,
    val subtitleResId: Int? = null,
) {
    data class Active(
        override val displayName: String,
        override val serviceNumber: String,
        override val onEvent: SoltaRoUiEvent
    ) : DeviceUiState(
        displayName = displayName,
        serviceNumber = serviceNumber,
        onEvent = onEvent,
        icon = SoltaRoComposables.instance.lambdaFirst as @Composable () -> Unit,
        titleResId = StringResIds.activate_esim_first_title,
        subtitleResId = StringResIds.activate_esim_first_subtitle
    )

    /**
     * Inactive passes no subtitle, so its subtitleResId stays at the null default.
     */
    data class Inactive(
        override val displayName: String,
        override val serviceNumber: String,
        override val onEvent: SoltaRoUiEvent
    ) : DeviceUiState(
        displayName = displayName,
        serviceNumber = serviceNumber,
        onEvent = onEvent,
        icon = SoltaRoComposables.instance.lambdaSecond as @Composable () -> Unit,
        titleResId = StringResIds.activate_esim_first_subtitle
    )
}
