package extensions

import androidx.annotation.IdRes
import androidx.navigation.NavOptions

/** Pops the back stack to [popUpToId] (itself too when [inclusive]) and opens the target as single top. */
fun createNavOptions(@IdRes popUpToId: Int, inclusive: Boolean, launchSingleTop: Boolean): NavOptions =
    NavOptions.Builder().setPopUpTo(popUpToId, inclusive).setLaunchSingleTop(launchSingleTop).build()
