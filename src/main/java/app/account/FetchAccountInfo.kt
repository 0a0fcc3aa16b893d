/*
 * Wraps one account-info repository lookup as a use case.
 */
package app.account

import app.accountinfo.domain.AccountInfoRepository

/**
 * 读取账户信息: the account's stored item (its review points and reward flags), null while it has
 * none.
 */
class FetchAccountInfo(
    private val repository: AccountInfoRepository
) {
    /**
     * accountId is used as the repository key, so the result is whatever getAccountInfo keeps
     * under it, null included.
     */
    suspend fun fetchAccountInfo(accountId: String) = repository.getAccountInfo(accountId)
}
