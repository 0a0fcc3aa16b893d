package billing.ui.model

import Za.StringResIds

/**
 * Keeps the base FontWeight.Normal format and only sets its title.
 */
class AmountTitleItem(amount: String) : AmountItem(
    titleRes = StringResIds.g5,
    amount = amount,
)
