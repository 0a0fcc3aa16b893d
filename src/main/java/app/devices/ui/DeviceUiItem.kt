/*
 * Holds the display values for one device row; lastDate and iconRes may be null.
 */
package app.devices.ui

data class DeviceUiItem(
    val monthlyInstallmentCount: Long,
    val lastDate: Long?,
    val installmentAmount: Double,
    val remainingAmount: Double,
    val language: String,
    val iconRes: Int?
)
