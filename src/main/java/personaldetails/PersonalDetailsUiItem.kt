/*
 * Holds the personal details to display, their email and mobile verification flags, and the string
 * resource for the mobile action button.
 */
package personaldetails

import androidx.annotation.StringRes

data class PersonalDetailsUiItem(
    val displayName: String,
    val fullName: String?,
    val customerNumber: String?,
    val email: String?,
    val emailVerified: Boolean,
    val mobileNumber: String,
    val mobileNumberVerified: Boolean,
    @StringRes val mobileNumberActionButtonTextRes: Int
)
