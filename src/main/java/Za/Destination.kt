/*
 * Each constant stores an Int id read from BillDestination, and Bill uses BillDestination.Bills.
 */
package Za

import androidx.annotation.IdRes

/**
 * The app's root destinations: where a finished flow starts again with the back stack cleared.
 * [Bill] is the app graph's action back to the splash, which picks the signed-in user's first screen.
 */
enum class Destination(@IdRes val id: Int) {
    Bill(BillDestination.Bills),
}
