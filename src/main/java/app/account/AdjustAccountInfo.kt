/*
 * Adds an amount to an account's review-app points and logs a ReviewAppAwardPoint event with the
 * account name. addAccountInfo hands the shared use case two lambdas. createInfoItem builds a new
 * item from the id, and addAmount derives one from the current item it is given.
 */
package app.account

import app.account.model.AccountInfoItem
import app.analytics.AnalyticsEvent
import accountinfo.AddAccountInfoUseCase
import logging.LogEventUseCase

/**
 * 调整账户信息
 */
class AdjustAccountInfo(
    private val addAccountInfoUseCase: AddAccountInfoUseCase,
    private val logEventUseCase: LogEventUseCase
) {

    private fun createInfoItem(
        accountName: String,
        accountId: String,
        amount: Double
    ): AccountInfoItem {
        logEventUseCase(AnalyticsEvent.ReviewAppAwardPoint(accountName))
        // The new item starts at the amount, with both reward flags false.
        return AccountInfoItem(accountId, amount, false, false)
    }

    private fun addAmount(
        amount: Double,
        accountName: String,
        currentAccountInfoItem: AccountInfoItem
    ): AccountInfoItem {
        // No reward flag is checked here, so every call adds again. For example, points 10.0 with
        // amount 5.0 give 15.0, and both flags are copied unchanged.
        val reviewAppPoints = currentAccountInfoItem.reviewAppPoints + amount
        logEventUseCase(AnalyticsEvent.ReviewAppAwardPoint(accountName))
        return AccountInfoItem(
            currentAccountInfoItem.sub,
            reviewAppPoints,
            currentAccountInfoItem.hasAlreadyRewardedForLoyalty,
            currentAccountInfoItem.hasAlreadyRewardedForESim
        )
    }

    suspend fun addAccountInfo(accountId: String, accountName: String, amount: Double) =
        addAccountInfoUseCase.addAccountInfo(
            accountId,
            {
                createInfoItem(
                    accountName,
                    accountId,
                    amount
                )
            },
            { addAmount(amount, accountName, it) }
        )
}
