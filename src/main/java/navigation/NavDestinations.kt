/*
 * Gathers more R.id navigation ids as constants; POST_LOGIN_WEB here and in Destinations refer to
 * the same resource.
 */
package navigation

import net.landevan.meltalix.R

/** Navigation destination ids. */
object NavDestinations {
    const val orderConfirmation = R.id.orderConfirmation
    const val OTP_VERIFICATION = R.id.OTP_VERIFICATION
    const val popUpTarget = R.id.popUpTarget
    const val POST_LOGIN_WEB = R.id.POST_LOGIN_WEB
    const val preLoginWeb = R.id.preLoginWeb
    const val reviewAppPoints = R.id.reviewAppPoints
}
