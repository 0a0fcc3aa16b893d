/*
 * Maps a SIM status to the matching payment action UI status, or to null when no status applies.
 */
package bill.mapping

import app.servicebill.SimStatus
import billing.ui.PaymentActionUiStatus

class BillStatusMapper() {

    fun mapStatus(
        alriTiaStatus: SimStatus
    ): PaymentActionUiStatus? {

        // This when covers every SimStatus with no else branch. NotApplicable maps to null, so
        // callers must handle a missing status.
        return when (alriTiaStatus) {
            SimStatus.DisabledStatus -> {
                PaymentActionUiStatus.DisabledUiStatus
            }

            SimStatus.EnabledStatus -> {
                PaymentActionUiStatus.EnabledUiStatus
            }

            SimStatus.PinPendingStatus -> {
                PaymentActionUiStatus.PinPendingUiStatus
            }

            SimStatus.NotApplicable -> null
        }
    }

}
