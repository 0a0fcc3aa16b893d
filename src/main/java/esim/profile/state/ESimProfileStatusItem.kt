/*
 * Snapshot of one eSIM profile; progress, activation code and error code may be absent.
 */
package esim.profile.state

data class ESimProfileStatusItem(
    val progress: Float?,
    val activationCode: String?,
    val status: ProfileStatus,
    val smdpIccidStatus: SmdpIccidStatus,
    val errorCode: ErrorCode?,
)
