/*
 * Voucher-code statuses reported as redeem results, each a singleton carrying its own resource
 * text; all three cases set hasTitle to true.
 */
package app.voucher

import Za.StringResIds
import util.model.TextBuilder

sealed class VoucherStatus(val text: TextBuilder) : RedeemResult {

    data object NotPrepaidMsisdn : VoucherStatus(TextBuilder.ResourceText(StringResIds.notPrepaidMsisdnText)) {
        override val hasTitle = true
    }

    data object CodeAlreadyUsed : VoucherStatus(TextBuilder.ResourceText(StringResIds.codeAlreadyUsedText)) {
        override val hasTitle = true
    }

    data object InvalidCode : VoucherStatus(TextBuilder.ResourceText(StringResIds.invalidCodeText)) {
        override val hasTitle = true
    }
}
