/*
 * Credits an amount to an account's review-app points at most once per item, guarded by the
 * hasAlreadyRewardedForESim flag. addAccountInfo passes the use case a creator lambda and an
 * updater lambda. The event is logged only when points are actually added.
 */
package app.account

import app.account.model.AccountInfoItem
import app.analytics.AnalyticsEvent
import accountinfo.AddAccountInfoUseCase
import logging.LogEventUseCase

/**
 * 存入账户信息
 * @param addAccountInfoUseCase 添加账户信息
 * @param logEventUseCase 记录事件
 */
class CreditAccountInfo(
    private val addAccountInfoUseCase: AddAccountInfoUseCase,
    private val logEventUseCase: LogEventUseCase
) {

    private fun createInfoItem(
        viceName: String,
        accountId: String,
        amount: Double
    ): AccountInfoItem {
        logEventUseCase(AnalyticsEvent.ReviewAppAwardPoint(viceName))
        // The new item starts at the amount with the eSIM flag already true, so later updates to
        // it add nothing.
        return AccountInfoItem(accountId, amount, false, true)
    }

    private fun applyAmount(
        viceName: String,
        amount: Double,
        currentAccountInfoItem: AccountInfoItem
    ): AccountInfoItem {
        // For example, points 10.0 with the flag false and amount 5.0 give 15.0 and set the flag.
        // A second call keeps 15.0 and logs nothing, and the loyalty flag is copied unchanged.
        val reviewAppPoints = if (currentAccountInfoItem.hasAlreadyRewardedForESim) {
            currentAccountInfoItem.reviewAppPoints
        } else {
            logEventUseCase(AnalyticsEvent.ReviewAppAwardPoint(viceName))
            currentAccountInfoItem.reviewAppPoints + amount
        }
        return AccountInfoItem(
            currentAccountInfoItem.sub,
            reviewAppPoints,
            currentAccountInfoItem.hasAlreadyRewardedForLoyalty,
            true
        )
    }

    suspend fun addAccountInfo(accountId: String, viceName: String, amount: Double) =
        addAccountInfoUseCase.addAccountInfo(
            accountId,
            {
                createInfoItem(
                    viceName,
                    accountId,
                    amount
                )
            },
            { applyAmount(viceName, amount, it) }
        )
}
