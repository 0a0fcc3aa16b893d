package billing.ui.model

import n1.D_2
import Za.StringResIds

/**
 * Uses the same D_2.e.a() format as AmountLabelItem, with a different title.
 */
class AmountValueItem(amount: String) : AmountItem(
    titleRes = StringResIds.i5,
    amount = amount,
    format = D_2.e.a()
)
