package validation

import androidx.annotation.StringRes

/** How the entered code is marked: None, or in the error colour with the message colorRes. */
data class UnderlineColor(@StringRes val colorRes: Int) {
    companion object {
        /**
         * Id 0 is no valid resource; data-class equality makes any UnderlineColor(0) equal to
         * None.
         */
        val None = UnderlineColor(0)
    }
}
