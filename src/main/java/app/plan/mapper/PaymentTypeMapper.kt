/*
 * Maps a payment type string to its PlanType instance by exact, case-sensitive match, returning
 * null for null or unknown values.
 */
package app.plan.mapper

import app.plan2.PlanType

class PaymentTypeMapper {
    fun fromPaymentType(paymentType: String?): PlanType? {
        return when (paymentType) {
            PREPAID -> PlanType.Prepaid.instance
            POSTPAID -> PlanType.Postpaid.instance
            else -> null
        }
    }

    companion object {
        private const val PREPAID = "Prepaid"
        private const val POSTPAID = "Postpaid"
    }
}
