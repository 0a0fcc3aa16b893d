/*
 * Top-up figures: a required balance, optional pocket money, and flags for low balance and pocket
 * money.
 */
package app.model

data class DashboardTopUp(
    val pocketMoney: Double?,
    val balance: Double,
    val hasLowBalance: Boolean,
    val hasPocketMoney: Boolean
)
