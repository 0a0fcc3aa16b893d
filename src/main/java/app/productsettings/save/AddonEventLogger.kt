/*
 * Logs an add-on analytics event named by the add-on's type, carrying the add-on name and any
 * selected options.
 */
package app.productsettings.save

import domain.AddonDetailsType as DalviNexType
import logging.LogEventUseCase

class AddonEventLogger(
    private val logEventUseCase: LogEventUseCase
) {

    fun logAddonEvent(type: DalviNexType, name: String, selectedOptions: List<String>?) {
        val params = mutableMapOf(
            "name_of_addon" to name
        )
        // A null list leaves option_id out; a list of a and b sends "a, b".
        selectedOptions?.let {
            params.put("option_id", it.joinToString(", "))
        }
        logEventUseCase.logEvent(type.eventName(), params)
    }

}
