package app.payment5

/**
 * What a payment is for; PaymentFeatureTypeMapper gives the name the backend reads.
 */
sealed class SyroTroRouteType {
    data object TopUp : SyroTroRouteType()
    data object MelsaVik : SyroTroRouteType()
    data object CustomerBill : SyroTroRouteType()
    data object Esim : SyroTroRouteType()
    data object PaymentOptions : SyroTroRouteType()
}
