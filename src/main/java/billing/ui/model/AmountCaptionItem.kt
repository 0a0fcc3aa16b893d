package billing.ui.model

import Za.StringResIds

/**
 * Keeps the base D_2.e.d() format and only sets its title.
 */
class AmountCaptionItem(amount: String) : AmountItem(
    titleRes = StringResIds.h5,
    amount = amount,
)
