/*
 * Converts a remote device into a DeviceItem, or null when the device is null. Missing installment
 * counts and amounts become zero, lastDate passes through secondsToMillis only when present, and
 * the language is copied as given.
 */
package product.devices.mapper

import app.fetch.secondsToMillis
import app.product2.DeviceItem
import net.landevan.meltalix.data.products.model.RemoteDevice

class DeviceItemMapper {

    fun mapDevice(
        device: RemoteDevice?,
        language: String,
    ): DeviceItem? {
        return device?.let {
            DeviceItem(
                monthlyInstallmentCount = it.monthlyInstallmentCount ?: 0L,
                lastDate = it.lastDate?.let { lastDate -> lastDate.secondsToMillis() },
                installmentAmount = it.installmentAmount?.value ?: 0.0,
                remainingAmount = it.remainingAmount?.value ?: 0.0,
                language = language,
            )
        }
    }
}
