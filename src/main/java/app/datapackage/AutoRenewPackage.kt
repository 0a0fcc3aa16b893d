/*
 * Concrete data package holding its auto-renew flag; changing the flag yields a new instance
 * instead of mutating this one.
 */
package app.datapackage

class AutoRenewPackage(
    private val autoRenew: Boolean,
    validUntil: String,
    dataPackage: String,
    offeringAmountWithUnit: String,
    id: String
): DataPackageBase(
    validUntil,
    dataPackage,
    offeringAmountWithUnit,
    id
) {
    override val isAutoRenew: Boolean get() = autoRenew

    /**
     * Copies all four base fields unchanged and replaces only the flag.
     */
    override fun withAutoRenew(autoRenew: Boolean): AutoRenewPackage {
        return AutoRenewPackage(
            autoRenew = autoRenew,
            validUntil = validUntil,
            dataPackage = dataPackage,
            offeringAmountWithUnit = offeringAmountWithUnit,
            id = id
        )
    }
}
