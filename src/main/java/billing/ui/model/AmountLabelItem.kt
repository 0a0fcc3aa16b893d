package billing.ui.model

import n1.D_2
import Za.StringResIds

/**
 * Overrides the base format with D_2.e.a().
 */
class AmountLabelItem(amount: String) : AmountItem(
    titleRes = StringResIds.E3,
    amount = amount,
    format = D_2.e.a(),
)
