/*
 * Exposes the DASHBOARD resource id as a compile-time constant for navigation calls.
 */
package destinations

import net.landevan.meltalix.R

/** Navigation destination ids. */
object DashboardDestinations {
    const val DASHBOARD = R.id.DASHBOARD
}
