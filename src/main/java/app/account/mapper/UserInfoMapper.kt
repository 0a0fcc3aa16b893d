/*
 * Converts a user-info response into UserInfoSuccess holding a UserInfoItem. Any code other than
 * "200" gives ErrorUserInfoResult.
 */
package app.account.mapper

import app.sync.model.UserInfoItem
import app.sync.model.UserInfoResult2
import app.sync.model.UserInfoSuccess
import net.landevan.meltalix.data.settings.account.model.RemoteUserInfoResponse

class UserInfoMapper {

    fun map(response: RemoteUserInfoResponse): UserInfoResult2 {
        // Null strings become empty strings and a null emailVerified becomes false, while
        // customerSerialId and name pass through unchanged. phoneNumberVerified is not read from
        // the response but derived from the phone number: "30123" gives true, and null or " "
        // gives false.
        return when (response.code) {
            "200" ->
                UserInfoSuccess(
                    UserInfoItem(
                        email = response.email.orEmpty(),
                        emailVerified = response.emailVerified ?: false,
                        customerSerialId = response.customerSerialId,
                        phoneNumber = response.phoneNumber.orEmpty(),
                        preferredUsername = response.preferredUsername.orEmpty(),
                        name = response.name,
                        phoneNumberVerified = !response.phoneNumber.isNullOrBlank(),
                        sub = response.sub.orEmpty()
                    )
                )

            else -> UserInfoResult2.ErrorUserInfoResult
        }
    }

    companion object
}
