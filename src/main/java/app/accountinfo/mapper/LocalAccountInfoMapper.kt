/*
 * Converts AccountInfoItem back into LocalAccountInfo field for field, the reverse of
 * AccountInfoMapper, so defaults filled in when reading are written back as real values.
 */
package app.accountinfo.mapper

import app.account.model.AccountInfoItem
import net.landevan.meltalix.data.settings.accountinfo.model.LocalAccountInfo

class LocalAccountInfoMapper {


    fun toLocalAccountInfos(accountInfoList: List<AccountInfoItem>): List<LocalAccountInfo> {
        // Produces one record per item, so size and order match the input.
        return accountInfoList.map { toLocalAccountInfo(it) }
    }

    fun toLocalAccountInfo(accountInfoItem: AccountInfoItem): LocalAccountInfo {
        return LocalAccountInfo(
            sub = accountInfoItem.sub,
            reviewAppPoints = accountInfoItem.reviewAppPoints,
            hasAlreadyRewardedForLoyalty = accountInfoItem.hasAlreadyRewardedForLoyalty,
            hasAlreadyRewardedForESim = accountInfoItem.hasAlreadyRewardedForESim

        )
    }
}
