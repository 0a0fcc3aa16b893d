/*
 * Models a device-eligibility row as one of two cases, eligible or not eligible. Each carries a
 * display name, a service number and its click handlers, and each case fixes its own icon and text
 * resource ids in the sealed constructor call.
 */
package app.esim4

import androidx.compose.runtime.Composable
import Za.StringResIds

sealed class DeviceEligibilityUiState(
    private val name: String,
    private val number: String,
    private val event: TransferESimUiEvent,
    val icon: @Composable () -> Unit,
    val titleResId: Int? = null,
    val subtitleResId: Int? = null
) {
    abstract val displayName: String
    abstract val serviceNumber: String
    abstract val uiEvent: TransferESimUiEvent

    data class EligibleDeviceUiState(
        override val displayName: String,
        override val serviceNumber: String,
        override val uiEvent: TransferESimUiEvent
    ) : DeviceEligibilityUiState(
        displayName,
        serviceNumber,
        uiEvent,
        getIcon(isEligible = true),
        StringResIds.eligibleDeviceTitle,
        StringResIds.transferESimMessage
    )

    /**
     * Only one resource id is passed here. It fills titleResId, and subtitleResId keeps its null
     * default.
     */
    data class NotEligibleDeviceUiState(
        override val displayName: String,
        override val serviceNumber: String,
        override val uiEvent: TransferESimUiEvent
    ) : DeviceEligibilityUiState(
        displayName,
        serviceNumber,
        uiEvent,
        getIcon(isEligible = false),
        StringResIds.transferESimMessage
    )
}
