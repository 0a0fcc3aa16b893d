package billing.ui.model

import androidx.compose.ui.text.font.FontWeight

/**
 * Subclasses that do not pass a format get the FontWeight.Normal default.
 */
sealed class AmountItem(
    val titleRes: Int,
    val amount: String,
    val format: FontWeight = FontWeight.Normal,
)
