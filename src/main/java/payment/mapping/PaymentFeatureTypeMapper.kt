/*
 * Maps each SyroTroRouteType to the string sent as a payment item's type.
 */
package payment.mapping

import app.payment5.SyroTroRouteType

class PaymentFeatureTypeMapper {

    companion object {
    }

    fun mapFeatureType(paymentFeatureType: SyroTroRouteType): String {
        // The when has no else branch, so adding a route type forces a new branch here.
        // PaymentOptions is sent as "BuySoeasyEsim", not as its own name.
        return when (paymentFeatureType) {
            SyroTroRouteType.TopUp -> "TopUp"
            SyroTroRouteType.MelsaVik -> "MelsaVik"
            SyroTroRouteType.CustomerBill -> "CustomerBill"
            SyroTroRouteType.Esim -> "Esim"
            SyroTroRouteType.PaymentOptions -> "BuySoeasyEsim"
        }
    }

}
