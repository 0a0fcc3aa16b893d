package navoptions

import app.fetch.NavigationHelper

/** The options a screen's request to the app's graph opens with: the app's full-screen transitions. */
fun createNavigationContext() = NavigationHelper.navOptions()
