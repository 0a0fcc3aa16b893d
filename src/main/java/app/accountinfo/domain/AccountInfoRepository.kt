/*
 * A suspending store of AccountInfoItem records: save a list, read them all back, or read one by
 * key.
 */
package app.accountinfo.domain

import app.account.model.AccountInfoItem

/** The per-account reward flags and review-app points kept on the device. */
interface AccountInfoRepository {
    suspend fun saveAccountInfos(accountInfos: List<AccountInfoItem>)
    suspend fun fetchAccountInfos(): List<AccountInfoItem>
    suspend fun getAccountInfo(key: String): AccountInfoItem?
}
