/*
 * Converts remote banner buttons in order. A null url becomes an empty string, type becomes its
 * toString text, and getData is copied into a new HashMap.
 */
package banner.mapper

import app.cvm.CvmBannerButton
import com.landevan.veldetor.model.response.BannerButton

class BannerButtonMapper {
    fun mapButtons(remoteButtons: List<com.landevan.veldetor.model.response.BannerButton>): List<CvmBannerButton> {
        return remoteButtons.map {
            CvmBannerButton(it.title, it.url ?: "", it.type.toString(), HashMap<String, Any?>(it.getData()))
        }
    }
}
