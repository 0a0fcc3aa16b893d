/*
 * Picks an Option from the response code of an allowance request.
 */
package status

import app.choice.Option
import net.landevan.meltalix.data.products.family.model.RemoteRequestAllowanceResponse

/**
 * Maps a [RemoteRequestAllowanceResponse] to an [Option] status.
 */
internal class RequestStatusMapper {

    /**
     * Exact, case-sensitive match; a null response or code, or any unlisted string, gives
     * OptionSecond.
     */
    fun toStatus(response: RemoteRequestAllowanceResponse?) = when (response?.code) {
        "ALREADY_REQUESTED" -> Option.OptionFirst
        "OWNER_CANT_REQUEST" -> Option.OptionThird
        "200" -> Option.OptionFourth
        else -> Option.OptionSecond
    }

    companion object {

    }
}
