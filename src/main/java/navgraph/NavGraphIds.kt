/*
 * Exposes the login navigation graph's resource id as a compile-time constant.
 */
package navgraph

import net.landevan.meltalix.R

/** Navigation graph ids. */
object NavGraphIds {
    const val loginNavGraph = R.id.loginNavGraph
}
