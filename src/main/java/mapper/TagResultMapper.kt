package mapper

import tag.Tag

/**
 * Maps a list of response codes to result tags, dropping unknown codes.
 */
class TagResultMapper {

    fun mapTags(responseCodes: List<String?>?): List<Tag>? {
        // A null list gives null, while null or unknown codes are dropped, so ["ok", "x", null]
        // yields [TagThree].
        return responseCodes?.mapNotNull {
            when (it) {
                "ok" -> Tag.TagThree
                "cyta_shops" -> Tag.TagSecond
                "call_132" -> Tag.TagFirst
                "retry" -> Tag.TagFourth
                else -> null
            }
        }
    }

    companion object {

    }
}
