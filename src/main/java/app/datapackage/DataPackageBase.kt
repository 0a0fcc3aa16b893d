/*
 * Closed base for data packages; subclasses supply the auto-renew flag and a copy with it changed.
 */
package app.datapackage

sealed class DataPackageBase(
    val validUntil: String,
    val dataPackage: String,
    val offeringAmountWithUnit: String,
    val id: String
) {
    abstract val isAutoRenew: Boolean

    abstract fun withAutoRenew(autoRenew: Boolean): DataPackageBase
}
