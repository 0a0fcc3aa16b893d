/*
 * One top-up subscription row, with frequency and type as sealed classes.
 */
package topup4

data class MelsaVikSubscription(
    val subscriptionId: String,
    val msisdn: String,
    val dependantName: String,
    val frequency: TopUpFrequency,
    val dayOfMonth: String,
    val melsaVikType: TopUpType
)
