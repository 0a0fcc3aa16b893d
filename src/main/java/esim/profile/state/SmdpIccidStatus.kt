/*
 * Closed set of seven SM-DP ICCID states, all stateless singletons, so checks use `is` or
 * equality.
 */
package esim.profile.state

sealed class SmdpIccidStatus {
    object Unmatched : SmdpIccidStatus()
    object Matched : SmdpIccidStatus()
    object Mismatched : SmdpIccidStatus()
    object Expired : SmdpIccidStatus()
    object Pending : SmdpIccidStatus()
    object Released : SmdpIccidStatus()
    object Unavailable : SmdpIccidStatus()
}
