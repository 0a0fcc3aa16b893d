/*
 * Reduces a Veldetor result to a ReadInboxMessageResult of Success or Error.
 */
package app.veldetor.mapper

import com.landevan.veldetor.model.response.VeldetorResult
import timber.log.Timber
import inbox3.ReadInboxMessageResult

class VeldetorDeleteStatusMapper {

    fun map(result: VeldetorResult<*>): ReadInboxMessageResult {
        return when (result) {
            is VeldetorResult.Success -> {
                // The success data appears only in this log line; the returned value carries
                // nothing from it.
                Timber.tag(VeldetorDeleteStatusMapper::class.simpleName.toString()).i("result success ${result.data}")
                ReadInboxMessageResult.Success
            }

            is VeldetorResult.Error -> {
                Timber.tag(VeldetorDeleteStatusMapper::class.simpleName.toString()).i("result error ${result.error}")
                ReadInboxMessageResult.Error
            }
        }
    }
}
