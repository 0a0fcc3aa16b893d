/*
 * User info outcome whose userInfoItem stays null in the error case.
 */
package app.sync.model

sealed class UserInfoResult2(
    val userInfoItem: UserInfoItem? = null
) {
    data object ErrorUserInfoResult : UserInfoResult2()
}
