package billing

/** How an add-on is paid: on the bill (postpaid) or from the balance and pocket money (prepaid). */
data class PaymentMethod(
    val type: String,
    val balance: Double?,
    val pocketMoney: Double?
)
