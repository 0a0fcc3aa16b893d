package app.accountinfo.repository

import app.accountinfo.datasource.ResultCallbacks
import app.accountinfo.domain.AccountInfoRepository
import app.accountinfo.mapper.AccountInfoMapper
import app.accountinfo.mapper.LocalAccountInfoMapper
import app.account.model.AccountInfoItem as AccountItem
import net.landevan.meltalix.data.settings.accountinfo.model.LocalAccountInfo

/**
 * Repository implementation that stores and reads account information through
 * [dataSource] as [LocalAccountInfo] records.
 *
 * @property dataSource Stores and returns the [LocalAccountInfo] records.
 * @property localAccountInfoMapper Converts account items into [LocalAccountInfo] records.
 * @property accountInfoMapper Converts [LocalAccountInfo] records back into [AccountItem]s.
 */
class LocalAccountInfoRepositoryImpl(
    private val dataSource: ResultCallbacks,
    private val localAccountInfoMapper: LocalAccountInfoMapper,
    private val accountInfoMapper: AccountInfoMapper
) : AccountInfoRepository {

    /**
     * Saves a list of [AccountItem]s by converting them
     * to [LocalAccountInfo] using [LocalAccountInfoMapper].
     *
     * @param accountInfos The list of account information items to be saved.
     */
    override suspend fun saveAccountInfos(accountInfos: List<AccountItem>) {
        // The whole list goes to the data source in one call after mapping, so nothing is saved
        // item by item. An empty list is passed through as it is.
        dataSource.onList(localAccountInfoMapper.toLocalAccountInfos(accountInfos))
    }

    /**
     * Fetches all stored account information.
     *
     * The retrieved [LocalAccountInfo] items are mapped back to [AccountItem]s
     * using [AccountInfoMapper].
     *
     * @return A list of the stored [AccountItem]s.
     */
    override suspend fun fetchAccountInfos(): List<AccountItem> =
        accountInfoMapper.toAccountItems(dataSource.onEmpty() as List<LocalAccountInfo>)

    /**
     * Retrieves a specific account information record by its [key].
     *
     * The result is mapped from [LocalAccountInfo] to an [AccountItem].
     *
     * @param key The identifier of the account information record.
     * @return The corresponding [AccountItem].
     */
    override suspend fun getAccountInfo(key: String): AccountItem? =
        accountInfoMapper.toAccountItem(dataSource.onText(key) as LocalAccountInfo?)
}
