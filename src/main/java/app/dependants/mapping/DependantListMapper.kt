/*
 * Turns remote dependant entries into subscribers, skipping null entries and entries without an
 * id, and using each id as the msisdn.
 */
package app.dependants.mapping

import app.topup32.Subscriber
import net.landevan.meltalix.data.dependants.model.RemoteDependantResponse

class DependantListMapper {
    fun mapDependants(response: List<RemoteDependantResponse?>): List<Subscriber> = response.mapNotNull {
        it?.id?.let { id ->
            Subscriber(
                msisdn = id,
                name = it.name.orEmpty()
            )
        }
    }
}
