package mapper

import errors.BusinessErrorAction

/**
 * Maps a list of response codes to result tags, dropping unknown codes.
 */
class TagResultMapper {

    fun mapTags(responseCodes: List<String?>?): List<BusinessErrorAction>? {
        // A null list gives null, while null or unknown codes are dropped, so ["ok", "x", null]
        // yields [Warning].
        return responseCodes?.mapNotNull {
            when (it) {
                "ok" -> BusinessErrorAction.Warning
                "cyta_shops" -> BusinessErrorAction.Info
                "call_132" -> BusinessErrorAction.Action
                "retry" -> BusinessErrorAction.Error
                else -> null
            }
        }
    }

    companion object {

    }
}
