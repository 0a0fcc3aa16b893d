/*
 * Refresh and Unavailable are single objects, and only Success carries data: the offering details,
 * a list that may be empty.
 */
package app.bundle.offering

/** The last product offering catalog load: reloading, the offerings, or not available. */
sealed class BroadcastOutcome {
    data object Refresh : BroadcastOutcome()
    class Success(val offerings: List<OfferingDetail>) : BroadcastOutcome()
    data object Unavailable : BroadcastOutcome()
}
