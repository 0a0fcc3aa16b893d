/*
 * Holds the QR screen's data; the image, PUK and package item may be null.
 */
package esim6

import androidx.compose.ui.graphics.ImageBitmap
import esim.prepaid.SyroTroPackageUiItem

data class SyroTroQRUiState(
    val qrImageBitmap: ImageBitmap?,
    val serviceId: String,
    val email: String,
    val puk: String?,
    val syroTroPackageUiItem: SyroTroPackageUiItem?
)
