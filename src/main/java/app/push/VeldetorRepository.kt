/*
 * Implements DataSource by moving each call onto the IO dispatcher and forwarding it to one
 * VeldetorManager method, returning that method's result.
 */
package app.push

import app.cvm.CvmSource
import app.datasource.DataSource
import app.veldetor.bridge.VeldetorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VeldetorRepository(private val veldetorManager: VeldetorManager) : DataSource {
    override suspend fun register() = withContext(Dispatchers.IO) {
        veldetorManager.updateDeviceLanguage()
    }

    override suspend fun sendTags(contact: String?, tags: Array<out CvmSource>) = withContext(Dispatchers.IO) {
        // The spread copies the out-projected tags into a new Array<CvmSource>.
        veldetorManager.fetchBanners(contact, arrayOf(*tags))
    }

    override suspend fun sendAttributes(attributes: HashMap<String, Any?>) = withContext(Dispatchers.IO) {
        veldetorManager.performBannerAction(attributes)
    }
}
