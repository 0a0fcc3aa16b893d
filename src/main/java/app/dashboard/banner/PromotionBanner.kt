/*
 * Shows the identification warning only while the banner state holds one; a null state draws
 * nothing.
 */
package app.dashboard.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import app.services.identification.ServicesIdentificationUiState
import identification.current.compose.AnimatedServicesIdentificationWarning

/**
 * The banner at the top of the dashboard's list: the one DashboardViewModel has, the warning of the
 * lines still to identify (identification.current.compose), while there is one.
 */
@Composable
fun PromotionBanner(banner: State<ServicesIdentificationUiState?>) {
    // rememberUpdatedState gives the warning a remembered State that takes the latest non-null
    // value on each recomposition.
    banner.value?.let { AnimatedServicesIdentificationWarning(rememberUpdatedState(it)) }
}
