/*
 * Holds display data for one add-on that partly failed, plus a callback for the call-center
 * action.
 */
package app.selvetro.ui

import app.serviceaction.ServiceAction
import support.IntWrapper

data class SelveTroPartialFailUiItem(
    val addonName: String,
    val messageUiType: AddonMessageUiType,
    val effectPeriodUiType: ServiceAction?,
    val chargeUiType: IntWrapper?,
    val hasFreeUhd: Boolean,
    val unsuccessfulOptions: String,
    val onCallCenterClick: () -> Unit
)
