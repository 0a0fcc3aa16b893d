/*
 * Reads every stored account-info item, then replaces or appends the one for the account, and
 * writes the whole list back in a single save.
 */
package accountinfo

import app.account.model.AccountInfoItem
import app.accountinfo.domain.AccountInfoRepository

/**
 * Stores the account's info: a new item from [create] when the account has none yet, else the
 * stored one changed by [update]; the other accounts' items stay as they are.
 */
class AddAccountInfoUseCase(private val repository: AccountInfoRepository) {
    suspend fun addAccountInfo(
        accountId: String,
        create: () -> AccountInfoItem,
        update: (AccountInfoItem) -> AccountInfoItem,
    ) {
        val items = repository.fetchAccountInfos()
        // Only the first item with that sub matches, and the map below compares by identity (===),
        // so a later item with the same sub is written back unchanged.
        val current = items.firstOrNull { it.sub == accountId }
        repository.saveAccountInfos(
            if (current == null) items + create() else items.map { if (it === current) update(it) else it }
        )
    }
}
