/*
 * Successful user info result; its userInfoItem is always set, never null.
 */
package app.sync.model

class UserInfoSuccess(
    userInfoItem: UserInfoItem
) : UserInfoResult2(userInfoItem)
