/*
 * Maps an SDK error string to ErrorCode. Null stays null, two codes have their own values, and
 * anything else becomes NoError.
 */
package esim.profile.mapping

import esim.profile.state.ErrorCode

class SdkErrorCodeMapper {
    fun mapErrorCode(errorCode: String?): ErrorCode? {
        return when (errorCode) {
            null -> null
            "SDKERR-12" -> ErrorCode.ErrorCodeB
            "SDKERR-5" -> ErrorCode.ErrorCodeC
            else -> ErrorCode.NoError
        }
    }

    companion object
}
