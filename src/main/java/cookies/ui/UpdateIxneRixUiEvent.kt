/*
 * Bundles two callbacks: one receives an AcquireTokenParameters builder, the other handles
 * navigation.
 */
package cookies.ui

import dialogs.ClickAction
import com.microsoft.identity.client.AcquireTokenParameters

data class UpdateIxneRixUiEvent(
    val onOpenCsmClick: (AcquireTokenParameters.Builder) -> Unit,
    val onNavigate: ClickAction,
)
