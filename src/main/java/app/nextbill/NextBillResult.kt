package app.nextbill

/**
 *  Sealed class used to express the nextBill result of actions
 *
 * */

sealed class NextBillResult {
    /**
     * Carries no detail, so every failure looks the same to observers.
     */
    data object ErrorNextBillResult : NextBillResult()
    data object LoadingResult : NextBillResult()
    /**
     * Not a data class, so two results holding equal items do not compare equal.
     */
    class SuccessResult(val nextBillItem: NextBillItem) : NextBillResult()
}
