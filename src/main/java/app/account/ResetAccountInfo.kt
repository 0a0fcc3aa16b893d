/*
 * Resets an account's points to 0.0 and clears both reward flags, through the same creator and
 * updater lambdas as the other account classes. Nothing is logged.
 */
package app.account

import app.account.model.AccountInfoItem
import accountinfo.AddAccountInfoUseCase

/**
 * 重置账户信息
 * @param addAccountInfoUseCase 添加账户信息
 */
class ResetAccountInfo(
    private val addAccountInfoUseCase: AddAccountInfoUseCase
) {

    private fun createItem(accountId: String) =
        AccountInfoItem(
            accountId,
            0.0,
            false,
            false
        )

    /**
     * Keeps sub but drops the old points and both flags.
     */
    private fun resetItem(currentAccountInfoItem: AccountInfoItem) =
        AccountInfoItem(currentAccountInfoItem.sub, 0.0, false, false)

    suspend fun addAccountInfo(accountId: String) =
        addAccountInfoUseCase.addAccountInfo(
            accountId,
            { accountId.let(::createItem) },
            { resetItem(it) }
        )
}
