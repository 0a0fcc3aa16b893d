/*
 * Converts remote PUK code entries into PukCodeItem values, turning the card type code into a
 * PlanState.
 */
package app.mapper

import app.model.PlanState
import app.model.PukCodeItem
import net.landevan.meltalix.data.products.model.RemotePukCodes

class PukCodesMapper {
    /**
     * A null list gives null. Null entries stay as items with empty imsi and puk. "E" maps to
     * Active, "S" to Inactive, and any other code gives a null cardType.
     */
    fun toPukCodes(pukCodesList: List<RemotePukCodes?>?): List<PukCodeItem>? =
        pukCodesList?.map { item ->
            val cardState = when (item?.cardType) {
                "E" -> PlanState.Active
                "S" -> PlanState.Inactive
                else -> null
            }
            PukCodeItem(
                imsi = item?.imsi.orEmpty(),
                puk = item?.puk.orEmpty(),
                cardType = cardState
            )
        }

    companion object
}
