/*
 * Turns a next-bill response into a result, giving SuccessResult only when the bill exists and the
 * code is "200".
 */
package app.billing.nextbill

import app.fetch.secondsToMillis
import app.nextbill.NextBillItem
import app.nextbill.NextBillResult
import app.nextbill.NextBillResult.ErrorNextBillResult
import app.nextbill.NextBillResult.SuccessResult
import net.landevan.meltalix.data.billing.nextbill.model.RemoteNextBillResponse

class NextBillMapper {

    fun mapNextBill(response: RemoteNextBillResponse): NextBillResult {
        // Checked before the code, so a missing bill is an error even on "200".
        val remoteNextBill = response.nextBill ?: return ErrorNextBillResult
        if (response.code == "200") {
            // Absent amounts become 0.0, present timestamps go through secondsToMillis and absent
            // ones become 0L, and an absent overdue flag becomes false, so partial bills still
            // succeed.
            return SuccessResult(
                NextBillItem(
                    remoteNextBill.currentSpend?.value ?: .0,
                    remoteNextBill.subscriptionCharges?.value ?: .0,
                    remoteNextBill.extraCharges?.value ?: .0,
                    remoteNextBill.discount?.value ?: .0,
                    remoteNextBill.totalVat?.value ?: .0,
                    remoteNextBill.issuedAt?.secondsToMillis() ?: .0.toLong(),
                    remoteNextBill.startDate?.secondsToMillis() ?: .0.toLong(),
                    remoteNextBill.currentDate?.secondsToMillis() ?: .0.toLong(),
                    remoteNextBill.hasOverdueBills ?: false
                )
            )
        } else {
            return ErrorNextBillResult
        }
    }

    companion object
}
