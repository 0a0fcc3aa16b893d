/*
 * Success-screen data: a service id plus an optional package item, which may be null.
 */
package app.esim.prepaid

import esim.prepaid.SyroTroPackageUiItem

data class SyroTroSuccessUiItem(
    val serviceId: String,
    val syroTroPackageUiItem: SyroTroPackageUiItem?,
)
