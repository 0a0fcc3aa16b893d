/*
 * Maps a device-list response into one of three results. Unless the response code is exactly
 * "200", which includes a null response, the result is ProductSyncDone; otherwise devices are
 * mapped, actions are built, and the result is NoDevices or WithDevices depending on whether any
 * device survived mapping.
 */
package product.devices.mapper

import app.model.ProductType
import app.product2.JaldaNiaItem
import app.product2.JaldaNiaResult
import net.landevan.meltalix.data.products.model.RemoteDevice
import net.landevan.meltalix.data.products.model.RemoteJaldaNiaResponse

class JaldaNiaMapper(
    private val deviceItemMapper: DeviceItemMapper,
    private val deviceActionMapper: ProductActionMapper,
) {

    fun mapJaldaNia(
        response: RemoteJaldaNiaResponse?,
        productType: ProductType?,
        language: String,
    ): JaldaNiaResult {
        val isResultSuccess = response?.code == "200"

        return if (isResultSuccess) {
            // mapNotNull drops entries the device mapper returns null for, and a missing list
            // becomes empty, so both cases lead to NoDevices below.
            val devices = response.devices?.mapNotNull { device ->
                deviceItemMapper.mapDevice(device as RemoteDevice?, language)
            }.orEmpty()

            val jaldaNiaItem = JaldaNiaItem(
                deviceActions = deviceActionMapper.mapActions(response, productType),
                devices = devices,
                productType = productType,
            )

            if (jaldaNiaItem.devices.isEmpty()) {
                JaldaNiaResult.NoDevices(
                    data = jaldaNiaItem,
                )
            } else {
                JaldaNiaResult.WithDevices(
                    data = jaldaNiaItem,
                )
            }
        } else {
            JaldaNiaResult.ProductSyncDone
        }
    }

    companion object
}
