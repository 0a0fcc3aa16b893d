/*
 * Immutable value for a success UI item: title action, message type, optional effect period and
 * charge types, and a free UHD flag.
 */
package app.addon

import addon.ui2.AddonAction
import app.serviceaction.ServiceAction
import support.IntWrapper

data class DalviNexSuccessUiItem(
    val titleType: AddonAction,
    val messageType: AddonMessageType,
    val effectPeriodUiType: ServiceAction?,
    val chargeUiType: IntWrapper?,
    val hasFreeUhd: Boolean,
)
