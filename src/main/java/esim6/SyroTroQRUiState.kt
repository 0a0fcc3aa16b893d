package esim6

import H0.a1_2
import esim.prepaid.SyroTroPackageUiItem

/**
 * Holds the shown QR image, the IDs and the PUK; nullable fields may be absent.
 */
data class SyroTroQRUiState(
    val qrImageBitmap: a1_2?,
    val serviceId: String,
    val email: String,
    val puk: String?,
    val syroTroPackageUiItem: SyroTroPackageUiItem?
)
