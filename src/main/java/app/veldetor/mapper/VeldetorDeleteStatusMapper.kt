package app.veldetor.mapper

import com.landevan.veldetor.model.response.VeldetorResult
import inbox3.ReadInboxMessageResult

class VeldetorDeleteStatusMapper {

    /**
     * Maps to the read result type despite the class name. Any success gives Success and any error
     * gives Error.
     */
    fun map(result: VeldetorResult<*>): ReadInboxMessageResult {
        return when (result) {
            is VeldetorResult.Success -> {
                su.a_2.a.g(VeldetorDeleteStatusMapper::class.simpleName.toString()).c("result success ${result.data}")
                ReadInboxMessageResult.Success
            }

            is VeldetorResult.Error -> {
                su.a_2.a.g(VeldetorDeleteStatusMapper::class.simpleName.toString()).c("result error ${result.error}")
                ReadInboxMessageResult.Error
            }
        }
    }
}
