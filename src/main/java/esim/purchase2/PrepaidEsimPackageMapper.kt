package esim.purchase2

import H0.a1_2
import app.esim.brochure.ESimBrochureMapper
import esim.prepaid.BuyPlanItem
import esim6.SyroTroQRUiState

class PrepaidEsimPackageMapper(
    private val syroTroPackageUiMapper: ESimBrochureMapper
) {
    fun toUiItem(
        buyPlanItem: BuyPlanItem?,
        qrImageBitmap: a1_2?,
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
