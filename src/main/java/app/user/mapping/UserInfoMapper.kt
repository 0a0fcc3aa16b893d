/*
 * Copies a UserInfoItem into a PersonalDetailsUiItem field by field, renaming as it goes. For
 * example, preferredUsername becomes displayName, phoneNumber becomes mobileNumber and
 * customerSerialId becomes customerNumber. The only derived value is the phone action text, which
 * is chosen from phoneNumberVerified.
 */
package app.user.mapping

import app.sync.model.UserInfoItem
import personaldetails.PersonalDetailsUiItem
import Za.StringResIds

class UserInfoMapper {
    /**
     * The mapper holds no state, so one instance can serve any number of calls.
     */
    fun mapUserInfo(userInfo: UserInfoItem): PersonalDetailsUiItem =
        PersonalDetailsUiItem(
            displayName = userInfo.preferredUsername,
            fullName = userInfo.name,
            email = userInfo.email,
            emailVerified = userInfo.emailVerified,
            mobileNumber = userInfo.phoneNumber,
            customerNumber = userInfo.customerSerialId,
            mobileNumberVerified = userInfo.phoneNumberVerified,
            mobileNumberActionButtonTextRes = userInfo.phoneNumberVerified.let {
                // The title reflects the same flag passed as mobileNumberVerified, so the two always
                // agree.
                if (it) StringResIds.mobile_operations_my_personal_details_verified_phone_number_title
                else StringResIds.mobile_operations_my_personal_details_unverified_phone_number_title
            }
        )
}
