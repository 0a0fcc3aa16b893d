package app.veldetor.mapper

import com.landevan.veldetor.model.response.VeldetorResult
import inbox3.MarkAsUnreadInboxMessageResult

class VeldetorReadStatusMapper {

    /**
     * Only success or failure comes out. The result data is logged and then dropped.
     */
    fun map(result: VeldetorResult<*>): MarkAsUnreadInboxMessageResult {
        return when (result) {
            is VeldetorResult.Success -> {
                su.a_2.a.g(VeldetorReadStatusMapper::class.simpleName.toString()).c("result success ${result.data}")
                MarkAsUnreadInboxMessageResult.Success
            }

            is VeldetorResult.Error -> {
                su.a_2.a.g(VeldetorReadStatusMapper::class.simpleName.toString()).c("result error ${result.error}")
                MarkAsUnreadInboxMessageResult.Error
            }
        }
    }
}
