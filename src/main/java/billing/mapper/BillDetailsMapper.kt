/*
 * Turns a bill details response into Success or Error: the body's code field must equal the string
 * "200", and the aggregate bill must map to a non-null value.
 */
package billing.mapper

import billdetails.BillDetailsResult
import net.landevan.meltalix.data.billing.details.model.RemoteBillDetailsResponse

class BillDetailsMapper(
    private val aggregateBillMapper: AggregateBillMapper,
) {

    fun mapBillDetails(
        remoteBillDetailsResponse: RemoteBillDetailsResponse,
        language: String
    ): BillDetailsResult {
        return if (remoteBillDetailsResponse.code == "200") {
            val aggregateBillDetails = aggregateBillMapper.mapAggregateBill(
                remoteBillDetailsResponse.aggregateBill,
                language
            )
            // For example, code "200" with an aggregate bill that has no id still ends as Error.
            aggregateBillDetails?.let {
                BillDetailsResult.Success(aggregateBillDetails)
            }?:BillDetailsResult.Error
        } else {
            BillDetailsResult.Error
        }
    }
}
