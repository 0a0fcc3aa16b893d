/*
 * User profile record; only customerSerialId and name may be null, and each verification flag is a
 * plain boolean.
 */
package app.sync.model

data class UserInfoItem(
    val email: String,
    val emailVerified: Boolean,
    val customerSerialId: String?,
    val phoneNumber: String,
    val preferredUsername: String,
    val name: String?,
    val phoneNumberVerified: Boolean,
    val sub: String,
)
