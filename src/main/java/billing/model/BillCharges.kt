/*
 * Groups a bill's charge totals, each nullable when the total is absent.
 */
package billing.model

data class BillCharges(
    val totalMonthlyCharges: Double?,
    val totalExtraCharges: Double?,
    val totalVat: Double?,
    val totalPayable: Double?,
    val totalOutstanding: Double?,
    val totalAdvancePaid: Double?
)
