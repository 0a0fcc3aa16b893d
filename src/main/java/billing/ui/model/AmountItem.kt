package billing.ui.model

import n1.D_2

/**
 * Subclasses that do not pass a format get the D_2.e.d() default.
 */
sealed class AmountItem(
    val titleRes: Int,
    val amount: String,
    val format: D_2 = D_2.e.d(),
)
