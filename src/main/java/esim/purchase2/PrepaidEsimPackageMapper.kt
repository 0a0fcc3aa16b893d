/*
 * Builds the prepaid eSIM QR screen state from an optional plan item, QR bitmap, email and PUK,
 * handing the package part to the injected brochure mapper.
 */
package esim.purchase2

import androidx.compose.ui.graphics.ImageBitmap
import app.esim.brochure.ESimBrochureMapper
import esim.prepaid.BuyPlanItem
import esim6.SyroTroQRUiState

class PrepaidEsimPackageMapper(
    private val syroTroPackageUiMapper: ESimBrochureMapper
) {
    /**
     * A null plan item gives an empty service id and no package item; a null email becomes empty,
     * but a null PUK stays null.
     */
    fun toUiItem(
        buyPlanItem: BuyPlanItem?,
        qrImageBitmap: ImageBitmap?,
        email: String?,
        puk: String?
    ) = SyroTroQRUiState(
        qrImageBitmap = qrImageBitmap,
        serviceId = buyPlanItem?.primaryMsisdn.orEmpty(),
        email = email.orEmpty(),
        puk = puk,
        syroTroPackageUiItem = buyPlanItem?.prepaidESimNormetorItem?.let {
            syroTroPackageUiMapper.map(
                it
            )
        }
    )
}
