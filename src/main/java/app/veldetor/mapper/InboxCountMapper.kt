/*
 * Turns a Veldetor result into an InboxCountResult and logs the branch taken. A success with null
 * data, or with missing counts, gives zeros instead of an error.
 */
package app.veldetor.mapper

import com.landevan.veldetor.model.response.GetInboxCountResponse
import timber.log.Timber
import com.landevan.veldetor.model.response.VeldetorResult
import inbox3.InboxCount
import inbox3.InboxCountResult

class InboxCountMapper {

    fun map(result: VeldetorResult<*>): InboxCountResult {
        return when (result) {
            is VeldetorResult.Success -> {
                Timber.tag(InboxCountMapper::class.simpleName.toString()).i("result success ${result.data}")
                // A non-null value of another type throws ClassCastException, while null passes
                // through as null.
                val response: GetInboxCountResponse? = result.data as GetInboxCountResponse?
                val inboxCount = InboxCount(
                    response?.total ?: 0,
                    response?.read ?: 0,
                    response?.getUnread() ?: 0
                )
                return InboxCountResult.Success(inboxCount)
            }

            is VeldetorResult.Error -> {
                Timber.tag(InboxCountMapper::class.simpleName.toString()).i("result error ${result.error}")
                InboxCountResult.Error
            }
        }
    }
}
