package billing.ui.model

import Za.StringResIds

/**
 * Keeps the base FontWeight.Normal format and only sets its title.
 */
class AmountSubtitleItem(amount: String) : AmountItem(
    titleRes = StringResIds.f5,
    amount = amount,
)
