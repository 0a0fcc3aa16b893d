/*
 * Bundles the inputs of one top-up transfer: both numbers, amount, kind, an optional channel and
 * quota, a scheduling flag and a millisecond timestamp.
 */
package app.topup.model

import app.bundle.offering.OfferingDetail
import app.offering3.OfferingType

class TransferRequest(
    val receiverMsisdn: String,
    val senderMsisdn: String,
    val isScheduled: Boolean,
    val amount: Double,
    val type: TopUpKind,
    val channel: OfferingType?,
    val timestampMillis: Long,
    val quota: OfferingDetail?
)
