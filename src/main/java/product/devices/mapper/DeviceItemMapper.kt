package product.devices.mapper

import app.fetch.toMillis
import app.product2.DeviceItem
import net.landevan.meltalix.data.products.model.RemoteDevice

class DeviceItemMapper {

    fun mapDevice(
        device: RemoteDevice?,
        language: String,
    ): DeviceItem? {
        // A null device maps to null, which the caller drops with mapNotNull.
        return device?.let {
            DeviceItem(
                deviceSerialNumber = it.monthlyInstallmentCount ?: 0L,
                startDate = it.lastDate?.let { lastDate -> lastDate.toMillis() },
                installmentAmount = it.installmentAmount?.value ?: 0.0,
                remainingAmount = it.remainingAmount?.value ?: 0.0,
                currency = language,
            )
        }
    }
}
