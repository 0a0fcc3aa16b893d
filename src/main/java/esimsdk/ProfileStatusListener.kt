/*
 * Generic, so each status request fixes its own result type.
 */
package esimsdk

/** Receives the eSIM SDK's answer to a profile status request. */
interface ProfileStatusListener<T> {
    fun onProfileStatus(result: T)
}
