/*
 * Converts a status string from the eSIM SDK into a ProfileStatus by exact string match. Matching
 * is case-sensitive.
 */
package esim.profile.mapping

import esim.profile.state.ProfileStatus

class ESimProfileStatusMapper {
    fun mapProfileStatus(eSimSdkProfileStatus: String?): ProfileStatus {
        return when (eSimSdkProfileStatus) {
            // Null and any unlisted string both give Unknown, so the result is never null.
            null -> ProfileStatus.Unknown
            "Active" -> ProfileStatus.Downloading
            "Deleted" -> ProfileStatus.Installing
            "Eligible" -> ProfileStatus.Deleting
            "Failed" -> ProfileStatus.Deleted
            "Installed" -> ProfileStatus.Available
            "Disabled" -> ProfileStatus.Enabling
            "Downloaded" -> ProfileStatus.Disabling
            "Ready To Install" -> ProfileStatus.Failed
            "Provisioning started" -> ProfileStatus.Unavailable
            else -> ProfileStatus.Unknown
        }
    }

    companion object
}
