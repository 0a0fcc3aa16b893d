/*
 * The three operations that can be requested on a profile.
 */
package esim.profile.state

sealed class ProfileOperation {
    object Enable : ProfileOperation()
    object Disable : ProfileOperation()
    object Delete : ProfileOperation()
}
