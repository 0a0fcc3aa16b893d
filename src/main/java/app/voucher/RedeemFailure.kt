/*
 * Models the failed outcomes of a voucher redeem as three singleton cases. Each case carries its
 * message text and a button-label resource. titleRes and isRetryable are derived from which case
 * it is, so callers can read them directly instead of matching on the case.
 */
package app.voucher

import Za.StringResIds
import util.model.TextBuilder

sealed class RedeemFailure(val text: TextBuilder) : RedeemResult {
    abstract val labelRes: Int

    data object Error : RedeemFailure(TextBuilder.ResourceText(StringResIds.genericErrorText)) {
        override val hasTitle = true
        override val labelRes = StringResIds.genericErrorButtonText
    }

    data object NotAllowedForThisService : RedeemFailure(TextBuilder.ResourceText(StringResIds.notAllowedForServiceText)) {
        override val hasTitle = false
        override val labelRes = StringResIds.failureButtonText
    }

    data object LimitReached : RedeemFailure(TextBuilder.ResourceText(StringResIds.limitReachedText)) {
        override val hasTitle = false
        override val labelRes = StringResIds.failureButtonText
    }

    /**
     * Only Error sets hasTitle to true, so only Error gets redeemErrorTitle; the other two cases
     * return null.
     */
    final val titleRes: Int?
        get() = when (hasTitle) {
            true -> StringResIds.redeemErrorTitle
            false -> null
        }

    /** Only the generic error may be tried again with the same code screen. */
    val isRetryable: Boolean
        get() = this is Error
}
