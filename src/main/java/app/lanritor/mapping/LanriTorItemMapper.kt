/*
 * Converts a remote identification response into a LanriTorItem.
 */
package app.lanritor.mapping

import app.lanritor.model.LanriTorItem
import net.landevan.meltalix.data.products.identification.current.model.RemoteLanriTorResponse

internal class LanriTorItemMapper {

    fun toItem(response: RemoteLanriTorResponse): LanriTorItem {
        // Only an exact true counts as identified; false or null give false.
        return LanriTorItem(
            isIdentified = response.isIdentified == true
        )
    }
}
