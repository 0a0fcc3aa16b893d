/*
 * Converts a backend charge type string into ChargeType, or falls back.
 */
package addonitemmapping

import domain.ChargeType

/** A charge that is not periodic (one-off) or unknown has no charge type; then the fallback is used. */
class DalviNexChargeTypeMapper {
    /**
     * Exact, case-sensitive match: null or "monthly" returns fallback, which may itself be null,
     * as both selection mappers pass it.
     */
    fun map(remoteChargeType: String?, fallback: ChargeType?): ChargeType? =
        when (remoteChargeType) {
            "Daily" -> ChargeType.Daily
            "Weekly" -> ChargeType.Weekly
            "Monthly" -> ChargeType.Monthly
            else -> fallback
        }
}
