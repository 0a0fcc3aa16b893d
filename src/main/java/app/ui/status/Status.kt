/*
 * Two-state result marker, success or failure, carrying no data.
 */
package app.ui.status

sealed class Status {
    object Success : Status()
    object Failure : Status()
}
