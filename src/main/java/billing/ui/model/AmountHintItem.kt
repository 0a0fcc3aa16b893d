package billing.ui.model

import Za.StringResIds

/**
 * Keeps the base FontWeight.Normal format and only sets its title.
 */
class AmountHintItem(amount: String) : AmountItem(
    titleRes = StringResIds.j5,
    amount = amount,
)
