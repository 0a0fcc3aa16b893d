package app.ui.items

/**
 * One usage row: the plan's own usage item and, when the service has an add-on, the add-on's
 * usage item beside it.
 */
data class ProductPlanConsumptionUiItemPair(
    val melneVo: MelneVoUiItem,
    val addon: MelneVoUiItem? = null,
)
