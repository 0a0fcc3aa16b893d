/*
 * Describes a device installment plan: the installment count, the amounts, an optional last date
 * and a language.
 */
package app.product2

data class DeviceItem(
    val monthlyInstallmentCount: Long,
    val lastDate: Long?,
    val installmentAmount: Double,
    val remainingAmount: Double,
    val language: String
)
