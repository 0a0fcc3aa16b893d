package addon.ordering

/**
 * Either option list may be null, separate from empty.
 */
data class SelveTroPartialFailItem(
    val successfulOptions: List<AddonOption>?,
    val unsuccessfulOptions: List<AddonOption>?,
    val hasFreeUhd: Boolean
)
