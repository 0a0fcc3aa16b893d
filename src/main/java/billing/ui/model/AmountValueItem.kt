package billing.ui.model

import androidx.compose.ui.text.font.FontWeight
import Za.StringResIds

/**
 * Uses the same FontWeight.Bold format as AmountLabelItem, with a different title.
 */
class AmountValueItem(amount: String) : AmountItem(
    titleRes = StringResIds.i5,
    amount = amount,
    format = FontWeight.Bold
)
