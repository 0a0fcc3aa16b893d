package esim.eligibility.mapping

/**
 * Converts remote eligibility payment types into plan type labels.
 */
class ProfileTypeMapper {

    /**
     * Only the exact lowercase strings "prepaid" and "postpaid" match; any other value, or null,
     * returns null, which callers treat as ineligible.
     */
    fun toPlanTypeLabel(paymentType: String?): String? {
        return when (paymentType) {
            "prepaid" -> "PrePaid_30.0"
            "postpaid" -> "PostPaid_30.0"
            else -> null
        }
    }

    companion object
}
