package esim.purchase2

import androidx.compose.ui.graphics.ImageBitmap
import app.esim.brochure.ESimBrochureMapper
import esim.prepaid.BuyPlanItem
import esim6.SyroTroQRUiState

class PrepaidEsimPackageMapper(
    private val syroTroPackageUiMapper: ESimBrochureMapper
) {
    fun toUiItem(
        buyPlanItem: BuyPlanItem?,
        qrImageBitmap: ImageBitmap?,
        email: String?,
        puk: String?
    ) = SyroTroQRUiState(
        qrImage = qrImageBitmap,
        phoneNumber = buyPlanItem?.primaryMsisdn.orEmpty(),
        email = email.orEmpty(),
        puk = puk,
        prepaidESimBrochure = buyPlanItem?.prepaidESimNormetorItem?.let {
            syroTroPackageUiMapper.map(
                it
            )
        }
    )
}
