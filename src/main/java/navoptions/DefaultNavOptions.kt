package navoptions

import app.fetch.NavigationHelper

/** The app's full-screen transitions for a destination of the app's graph. */
fun defaultNavOptions() = NavigationHelper.navOptions()
