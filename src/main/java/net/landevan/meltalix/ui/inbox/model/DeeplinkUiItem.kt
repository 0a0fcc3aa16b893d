package net.landevan.meltalix.ui.inbox.model

import Za.BillDestination
import android.os.Bundle
import androidx.navigation.NavOptions

/**
 * The app's link targets: [deeplink] is matched against a link's last path segment (inbox and push
 * links), [appLink] against an app link's path; both lead to [destinationRes].
 */
enum class DeeplinkUiItem(
    val deeplink: String?,
    val appLink: List<AppLink>,
    val destinationRes: Int,
    val destinationNavGraphRes: Array<Int> = arrayOf(),
    val bundle: Bundle? = null,
    val navOptions: NavOptions? = null,
) {
    /** The sign-in choice, reachable before login too. */
    LOGIN_TYPE("login", listOf(AppLink("/login", isPrelogin = true)), BillDestination.login),
}
