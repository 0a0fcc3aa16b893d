package app.veldetor.mapper

import com.landevan.veldetor.model.response.VeldetorResult
import inbox3.DeleteInboxMessageResult

class VeldetorStatusMapper {

    /**
     * Any success maps to Success, whatever its data, and any error maps to Error. The payload is
     * only logged.
     */
    fun map(result: VeldetorResult<*>): DeleteInboxMessageResult {
        return when (result) {
            is VeldetorResult.Success -> {
                su.a_2.a.g(VeldetorStatusMapper::class.simpleName.toString()).c("result success ${result.data}")
                DeleteInboxMessageResult.Success
            }
            is VeldetorResult.Error -> {
                su.a_2.a.g(VeldetorStatusMapper::class.simpleName.toString()).c("result error ${result.error}")
                DeleteInboxMessageResult.Error
            }
        }
    }
}
