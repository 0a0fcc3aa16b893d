/*
 * Holds one addon's display data: name, activation message type, optional period and charge, and
 * the hasFreeUhd flag.
 */
package app.addon2

import app.serviceaction.ServiceAction
import support.IntWrapper

data class DalviNexInProcessUiItem(
    val addonName: String,
    val messageType: ActivationState,
    val effectPeriodUiType: ServiceAction?,
    val chargeUiType: IntWrapper?,
    val hasFreeUhd: Boolean
)
