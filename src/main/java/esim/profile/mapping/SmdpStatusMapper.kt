/*
 * Converts an SMDP status string from the SDK into SmdpIccidStatus using exact, case-sensitive
 * matches.
 */
package esim.profile.mapping

import esim.profile.state.SmdpIccidStatus

class SmdpStatusMapper {
    fun mapSmdpStatus(eSimSdkSmdpStatus: String?): SmdpIccidStatus {
        return when (eSimSdkSmdpStatus) {
            // Null and unknown strings both give Released, so callers always get a non-null value.
            null -> SmdpIccidStatus.Released
            "Available" -> SmdpIccidStatus.Unmatched
            "Released" -> SmdpIccidStatus.Pending
            "Installed" -> SmdpIccidStatus.Expired
            "Error" -> SmdpIccidStatus.Mismatched
            "Unavailable" -> SmdpIccidStatus.Unavailable
            "Downloaded" -> SmdpIccidStatus.Matched
            else -> SmdpIccidStatus.Released
        }
    }

    companion object
}
