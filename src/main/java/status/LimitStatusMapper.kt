/*
 * Picks a Choice from the response code of a data-limit change.
 */
package status

import app.choice.Choice
import net.landevan.meltalix.data.products.family.model.RemoteChangeDataLimitResponse

/**
 * Maps a [RemoteChangeDataLimitResponse] to a [Choice] status.
 */
internal class LimitStatusMapper {

    /**
     * Exact, case-sensitive match; a null response or code, or any other string, gives
     * ChoiceFirst.
     */
    fun toStatus(response: RemoteChangeDataLimitResponse?) = when (response?.code) {
        "LIMIT_CANNOT_BE_APPLIED" -> Choice.ChoiceSecond
        "NOT_ELIGIBLE_FOR_DATA_SHARE" -> Choice.ChoiceThird
        "200" -> Choice.ChoiceFourth
        else -> Choice.ChoiceFirst
    }

    companion object {
        
    }
}
