/*
 * Reduces a Veldetor result to a MarkAsUnreadInboxMessageResult of Success or Error.
 */
package app.veldetor.mapper

import com.landevan.veldetor.model.response.VeldetorResult
import timber.log.Timber
import inbox3.MarkAsUnreadInboxMessageResult

class VeldetorReadStatusMapper {

    fun map(result: VeldetorResult<*>): MarkAsUnreadInboxMessageResult {
        return when (result) {
            is VeldetorResult.Success -> {
                // The success data is only logged; it never reaches the result, so callers learn
                // just the outcome.
                Timber.tag(VeldetorReadStatusMapper::class.simpleName.toString()).i("result success ${result.data}")
                MarkAsUnreadInboxMessageResult.Success
            }

            is VeldetorResult.Error -> {
                Timber.tag(VeldetorReadStatusMapper::class.simpleName.toString()).i("result error ${result.error}")
                MarkAsUnreadInboxMessageResult.Error
            }
        }
    }
}
