package utils

import androidx.navigation.NavOptions
import app.fetch.createFadeOptions

/** The navigation options with which the generic error message is shown: it fades in over the current screen. */
object ErrorMessageBuilder {
    /**
     * Only delegates to app.fetch's createFadeOptions and adds no options of its own.
     */
    fun create(): NavOptions = createFadeOptions()
}
