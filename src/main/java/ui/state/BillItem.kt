/*
 * Models a payable bill as one of two variants that share period strings, a display amount and a
 * numeric amount. Each variant supplies its own label, which title returns unchanged, while
 * amountText returns payableAmount.
 */
package ui.state

import Za.StringResIds
import util.model.TextBuilder

sealed class BillItem {

    abstract val billMonthPeriod: String
    abstract val payableAmount: String
    abstract val monthPeriod: String
    abstract val amount: Double

    abstract val label: TextBuilder

    /** The sheet's title: the bill's label. */
    val title: TextBuilder get() = label

    /** The amount due as shown, with its currency. */
    val amountText: String get() = payableAmount

    data class OneMonthBill(
        override val billMonthPeriod: String,
        override val payableAmount: String,
        override val monthPeriod: String,
        override val amount: Double,
    ) : BillItem() {
        /**
         * Computed on each read, formatting oneMonthBillLabel with monthPeriod as its only
         * argument.
         */
        override val label: TextBuilder
            get() = TextBuilder.ResourceText(StringResIds.oneMonthBillLabel, arrayOf<Any>(monthPeriod))
    }

    data class NordaRia(
        override val billMonthPeriod: String,
        override val payableAmount: String,
        override val monthPeriod: String,
        override val amount: Double,
    ) : BillItem() {
        /**
         * Built once at construction with no format arguments; as a body property it takes no part
         * in the data class's equals or copy.
         */
        override val label: TextBuilder = TextBuilder.ResourceText(StringResIds.nordaRiaLabel)
    }
}
