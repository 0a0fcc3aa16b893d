package util

import androidx.navigation.NavController

/** Opens route, first popping the back stack up to popUpToRoute (itself too when inclusive); a null popUpToRoute pops nothing. */
fun NavController.navigateTo(route: String, popUpToRoute: String?, inclusive: Boolean) = navigate(route) {
    // The inclusive flag has no effect when popUpToRoute is null, because no popUpTo is configured
    // then.
    popUpToRoute?.let { popUpTo(it) { this.inclusive = inclusive } }
}
