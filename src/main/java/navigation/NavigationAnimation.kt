/*
 * An enum whose single SLIDE value yields the app's slide NavOptions.
 */
package navigation

import androidx.navigation.NavOptions
import app.fetch.createSlideOptions

/** The transition a navigation runs with. */
enum class NavigationAnimation {
    SLIDE;

    fun navOptions(): NavOptions = createSlideOptions(null, false)
}
