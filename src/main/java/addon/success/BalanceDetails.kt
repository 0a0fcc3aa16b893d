package addon.success

/** What a successful add-on order reports back about the line. */
data class BalanceDetails(val hasFreeUhd: Boolean)
