/*
 * Records one review point per completed transaction for the signed-in user and then decides which
 * caller callback runs. Every entry point goes through addPoint, which resolves the user id before
 * any write; execute also reads the stored total back and compares it with the review threshold.
 */
package review

import app.account.AdjustAccountInfo
import app.account.CreditAccountInfo
import app.account.DebitAccountInfo
import app.account.FetchAccountInfo
import app.review.ReviewAppType
import login.usecase.GetUserIdUseCase

/**
 * Awards the signed-in account a review point for a completed transaction, in the account info
 * that the review prompt's choices reset (ResetAccountInfo): the loyalty page's and the eSIM's once
 * each until the next reset, every other transaction's each time. Each form runs its callback as
 * its name says.
 */
class HandleReviewAppPointsUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val debitAccountInfo: DebitAccountInfo,
    private val creditAccountInfo: CreditAccountInfo,
    private val adjustAccountInfo: AdjustAccountInfo,
    private val fetchAccountInfo: FetchAccountInfo,
) {
    /**
     * A transaction whose flow has no review prompt (a paid bill, a bought add-on, a top-up, a
     * replaced card): the review is not available there, so its next step runs every time.
     */
    suspend operator fun invoke(originSource: String, onReviewNotAvailable: () -> Unit) {
        // A failed or skipped write is swallowed, so the callback runs every time, even with no
        // signed-in user.
        runCatching { addPoint(ReviewAppType.DefaultReviewApp.INSTANCE, originSource) }
        onReviewNotAvailable()
    }

    /** The eSIM's success: [forceAddPoints] (the review prompt) runs once the points reach the review. */
    suspend fun execute(reviewType: ReviewAppType, status: String, forceAddPoints: () -> Unit) {
        // With no signed-in user the call ends without reading points or running the callback; a
        // failing write is not caught here and reaches the caller.
        val userId = addPoint(reviewType, status) ?: return
        // A missing account or total counts as 0.0; for example, 3.0 read back meets
        // POINTS_FOR_REVIEW and runs forceAddPoints, while 2.0 does not.
        val points = fetchAccountInfo.fetchAccountInfo(userId)?.reviewAppPoints ?: 0.0
        if (points >= POINTS_FOR_REVIEW) forceAddPoints()
    }

    /** [onFailure] runs only when the point could not be counted: no signed-in account, or not stored. */
    suspend fun handle(source: String, onFailure: () -> Unit) =
        handle(ReviewAppType.DefaultReviewApp.INSTANCE, source, onFailure)

    suspend fun handle(reviewAppType: ReviewAppType, pointType: String, onFailure: () -> Unit) {
        // A thrown write and a missing user both give null from getOrNull, so either triggers
        // onFailure; a stored point runs nothing.
        if (runCatching { addPoint(reviewAppType, pointType) }.getOrNull() == null) onFailure()
    }

    /** The signed-in account's id once its point is stored; null without one. */
    private suspend fun addPoint(reviewAppType: ReviewAppType, source: String): String? {
        val userId = getUserIdUseCase.getUserId() ?: return null
        // LoyaltyReviewApp goes to the debit writer, ESimReviewApp to the credit writer, and
        // DefaultReviewApp or any other type to the adjust writer, each sent POINT for the source.
        when (reviewAppType) {
            is ReviewAppType.LoyaltyReviewApp -> debitAccountInfo.addAccountInfo(userId, source, POINT)
            is ReviewAppType.ESimReviewApp -> creditAccountInfo.addAccountInfo(userId, source, POINT)
            else -> adjustAccountInfo.addAccountInfo(userId, source, POINT)
        }
        return userId
    }

    companion object {
        const val POINT = 1.0
        const val POINTS_FOR_REVIEW = 3.0
    }
}
