/*
 * Four singleton states; because the interface is sealed, a when over SimStatus needs no else
 * branch.
 */
package app.servicebill

/** The itemised bill state of a service bill (see SimStatusMapper). */
sealed interface SimStatus {
    data object NotApplicable : SimStatus
    data object PinPendingStatus : SimStatus
    data object EnabledStatus : SimStatus
    data object DisabledStatus : SimStatus
}
