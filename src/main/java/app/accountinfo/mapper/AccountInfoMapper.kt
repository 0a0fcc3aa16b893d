/*
 * Turns stored account records into AccountInfoItem, treating sub as the one required field: a
 * record without sub is dropped, and missing points or reward flags default to 0.0 and false.
 */
package app.accountinfo.mapper

import app.account.model.AccountInfoItem
import net.landevan.meltalix.data.settings.accountinfo.model.LocalAccountInfo

class AccountInfoMapper {

    fun toAccountItem(localAccountInfo: LocalAccountInfo?): AccountInfoItem? {
        // The inner return exits toAccountItem itself, so a null record or a null sub yields null.
        return localAccountInfo?.sub?.let { sub ->
            return AccountInfoItem(
                sub = sub,
                reviewAppPoints = localAccountInfo.reviewAppPoints ?: 0.0,
                hasAlreadyRewardedForLoyalty = localAccountInfo.hasAlreadyRewardedForLoyalty
                    ?: false,
                hasAlreadyRewardedForESim = localAccountInfo.hasAlreadyRewardedForESim
                    ?: false
            )
        }
    }


    /**
     * Keeps input order and skips records that have no sub; for example, three records whose
     * middle one lacks sub give two items.
     */
    fun toAccountItems(localAccountInfoList: List<LocalAccountInfo>): List<AccountInfoItem> {
        val accountInfoItems = mutableListOf<AccountInfoItem>()
        localAccountInfoList.forEach {
            toAccountItem(it)?.let {
                accountInfoItems.add(it)
            }
        }
        return accountInfoItems
    }
}
