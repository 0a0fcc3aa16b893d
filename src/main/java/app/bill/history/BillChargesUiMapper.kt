/*
 * Builds the ordered list of amount rows for a bill's charge breakdown.
 */
package app.bill.history

import app.fetch.formatNegativeEuro
import app.fetch.formatSignedEuro
import billing.model.BillCharges
import billing.ui.model.AmountCaptionItem
import billing.ui.model.AmountHintItem
import billing.ui.model.AmountLabelItem
import billing.ui.model.AmountSubtitleItem
import billing.ui.model.AmountTitleItem
import billing.ui.model.AmountValueItem

class BillChargesUiMapper {

    /**
     * Rows come in a fixed order: monthly, extra, VAT, outstanding, advance paid, payable. Each
     * row is added only when its field is non-null, so a BillCharges with every field null yields
     * an empty list.
     */
    fun map(billCharges: BillCharges): List<Any> {
        // The rows are different item types in a list of Any, so consumers must tell them apart by
        // type.
        return buildList<Any> {
            billCharges.totalMonthlyCharges?.let {
                add(
                    AmountTitleItem(it.formatSignedEuro())
                )
            }
            billCharges.totalExtraCharges?.let {
                add(
                    AmountSubtitleItem(it.formatSignedEuro())
                )
            }
            billCharges.totalVat?.let {
                add(
                    AmountHintItem(it.formatSignedEuro())
                )
            }
            billCharges.totalOutstanding?.let {
                add(
                    AmountCaptionItem(it.formatSignedEuro())
                )
            }
            // Advance paid is the only amount passed through formatNegativeEuro rather than
            // formatSignedEuro.
            billCharges.totalAdvancePaid?.let {
                add(
                    AmountLabelItem(it.formatNegativeEuro())
                )
            }
            billCharges.totalPayable?.let {
                add(
                    AmountValueItem(it.formatSignedEuro())
                )
            }
        }
    }
}
