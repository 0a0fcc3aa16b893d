/*
 * Three singleton cases, so comparing or matching them needs no instance data.
 */
package fabsheet

/** What the floating action menu shows over the dashboard. */
sealed class FabOverlay {
    data object None : FabOverlay()

    data object Sheet : FabOverlay()

    data object Dialog : FabOverlay()
}
