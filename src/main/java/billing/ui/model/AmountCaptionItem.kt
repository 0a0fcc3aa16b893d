package billing.ui.model

import Za.StringResIds

/**
 * Keeps the base FontWeight.Normal format and only sets its title.
 */
class AmountCaptionItem(amount: String) : AmountItem(
    titleRes = StringResIds.h5,
    amount = amount,
)
