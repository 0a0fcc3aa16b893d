/*
 * Converts a remote manage-card response into a ManageCardItem, replacing a missing id or
 * authorization code with an empty string.
 */
package app.paymentmethods

import app.payment4.ManageCardItem
import net.landevan.meltalix.data.paymentmethods.model.RemoteManageCardResponse

class ManageCardResultMapper {

    fun mapManageCard(response: RemoteManageCardResponse): ManageCardItem {
        val id = response.id ?: ""
        val code = response.authorizationCode ?: ""

        return ManageCardItem(
            id, code
        )
    }
}
