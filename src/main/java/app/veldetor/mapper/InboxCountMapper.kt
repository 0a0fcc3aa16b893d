package app.veldetor.mapper

import com.landevan.veldetor.model.response.GetInboxCountResponse
import com.landevan.veldetor.model.response.VeldetorResult
import inbox3.InboxCount
import inbox3.InboxCountResult

class InboxCountMapper {

    fun map(result: VeldetorResult<*>): InboxCountResult {
        return when (result) {
            is VeldetorResult.Success -> {
                su.a_2.a.g(InboxCountMapper::class.simpleName.toString()).c("result success ${result.data}")
                // A missing response gives counts of zero rather than an error. A payload of
                // another type makes this cast throw.
                val response: GetInboxCountResponse? = result.data as GetInboxCountResponse?
                val inboxCount = InboxCount(
                    total = response?.total ?: 0,
                    read = response?.read ?: 0,
                    unread = response?.unread ?: 0
                )
                // This return leaves map directly rather than yielding a value of the when.
                return InboxCountResult.Success(inboxCount)
            }

            is VeldetorResult.Error -> {
                su.a_2.a.g(InboxCountMapper::class.simpleName.toString()).c("result error ${result.error}")
                InboxCountResult.Error
            }
        }
    }
}
