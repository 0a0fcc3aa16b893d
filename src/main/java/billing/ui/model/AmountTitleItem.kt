package billing.ui.model

import Za.StringResIds

/**
 * Keeps the base D_2.e.d() format and only sets its title.
 */
class AmountTitleItem(amount: String) : AmountItem(
    titleRes = StringResIds.g5,
    amount = amount,
)
