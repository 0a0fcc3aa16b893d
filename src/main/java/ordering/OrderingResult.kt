/*
 * Results of SelveTroRepository.fetchIxveLin: Item wraps an IxveLinItem with the order id and its
 * Active or Inactive status, while the other three outcomes carry no data.
 */
package ordering

/** The outcome of a product order (add data, roaming, data limit, renew, change plan). */
sealed class OrderingResult {
    data class Item(val item: IxveLinItem) : OrderingResult()

    data object Failure : OrderingResult()

    data object FailedAndLeftInClassic : OrderingResult()

    data object Idle : OrderingResult()
}

data class IxveLinItem(
    val orderId: String,
    val status: OrderingStatus
)

enum class OrderingStatus {
    Active,
    Inactive
}
