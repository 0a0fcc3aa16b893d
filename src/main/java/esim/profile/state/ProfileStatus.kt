/*
 * Closed set of ten profile states: five in-progress steps, four end states such as Deleted or
 * Failed, and Unknown. Each is a stateless singleton.
 */
package esim.profile.state

sealed class ProfileStatus {
    object Downloading : ProfileStatus()
    object Installing : ProfileStatus()
    object Enabling : ProfileStatus()
    object Disabling : ProfileStatus()
    object Deleting : ProfileStatus()
    object Deleted : ProfileStatus()
    object Available : ProfileStatus()
    object Unavailable : ProfileStatus()
    object Failed : ProfileStatus()
    object Unknown : ProfileStatus()
}
