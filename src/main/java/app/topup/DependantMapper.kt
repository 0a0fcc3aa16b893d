/*
 * Maps subscribers to dependant UI items in order, keyed by index: the third becomes dependant_2,
 * unique even when names or msisdns repeat.
 */
package app.topup

import app.topup32.Subscriber
import dependant.ui.selection.DependantUiItem

class DependantMapper {
    fun toDependantItems(dependantItems: List<Subscriber>) = dependantItems.mapIndexed { i, subscriber ->
        DependantUiItem(
            key = "dependant_$i",
            name = subscriber.name,
            msisdn = subscriber.msisdn
        )
    }
}
