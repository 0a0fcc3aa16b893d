/*
 * Re-exports R.id navigation ids as constants; dashboard and DASHBOARD are two resources that
 * differ only by case.
 */
package nav

import net.landevan.meltalix.R

/** Navigation destination ids. */
object Destinations {
    const val ACCOUNT_SETTINGS = R.id.ACCOUNT_SETTINGS
    const val CONTRACT_OWNER = R.id.CONTRACT_OWNER
    const val dashboard = R.id.dashboard
    const val DASHBOARD = R.id.DASHBOARD
    const val POST_LOGIN_WEB = R.id.POST_LOGIN_WEB
}
