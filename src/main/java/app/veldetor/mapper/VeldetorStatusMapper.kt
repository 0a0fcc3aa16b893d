/*
 * Reduces a Veldetor result to a DeleteInboxMessageResult of Success or Error.
 */
package app.veldetor.mapper

import com.landevan.veldetor.model.response.VeldetorResult
import timber.log.Timber
import inbox3.DeleteInboxMessageResult

class VeldetorStatusMapper {

    fun map(result: VeldetorResult<*>): DeleteInboxMessageResult {
        return when (result) {
            is VeldetorResult.Success -> {
                // The success data is only logged and is not passed on in the returned value.
                Timber.tag(VeldetorStatusMapper::class.simpleName.toString()).i("result success ${result.data}")
                DeleteInboxMessageResult.Success
            }
            is VeldetorResult.Error -> {
                Timber.tag(VeldetorStatusMapper::class.simpleName.toString()).i("result error ${result.error}")
                DeleteInboxMessageResult.Error
            }
        }
    }
}
