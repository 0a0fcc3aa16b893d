package ui.composable.model

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions

/**
 * An empty graph array and null args and options are the defaults when none are given.
 */
class NavigationRequest(
    @IdRes val destinationId: Int,
    val destinationNavGraphRes: Array<Int> = arrayOf(),
    val args: Bundle? = null,
    val navOptions: NavOptions? = null
) {
    /** A request for the destination alone, with its options. */
    constructor(@IdRes navUiItem: Int, navOptions: NavOptions?) : this(navUiItem, navOptions = navOptions, args = null)

    /** A request for the destination with its arguments as extras. */
    constructor(@IdRes destination: Int, extras: Bundle? = null, navOptions: NavOptions?) : this(destination, args = extras, navOptions = navOptions)
}
