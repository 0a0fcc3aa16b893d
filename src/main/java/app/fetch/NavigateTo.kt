package app.fetch

import androidx.navigation.NavController
import app.animation.NavigationDestination

/** Navigates to [destination] with its options, as [safeNavigate] does. */
fun NavController.navigateTo(destination: NavigationDestination) = safeNavigate(destination)
