package app.navigation

import app.fetch.NavigationHelper

/** The full-screen transitions, with nothing popped ([NavigationHelper.navOptions]). */
fun defaultNavigationOptions() = NavigationHelper.navOptions()
