package billing.ui.model

import androidx.compose.ui.text.font.FontWeight
import Za.StringResIds

/**
 * Overrides the base format with FontWeight.Bold.
 */
class AmountLabelItem(amount: String) : AmountItem(
    titleRes = StringResIds.E3,
    amount = amount,
    format = FontWeight.Bold,
)
