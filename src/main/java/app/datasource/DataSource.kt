/*
 * Three suspending calls: register, send tags for a contact that may be null, and send attributes
 * whose values may be null.
 */
package app.datasource

import app.cvm.CvmResult
import app.cvm.CvmSource

/** The banner center behind the CVM banners. */
interface DataSource {
    suspend fun register()

    suspend fun sendTags(contact: String?, tags: Array<out CvmSource>): CvmResult

    suspend fun sendAttributes(attributes: HashMap<String, Any?>)
}
