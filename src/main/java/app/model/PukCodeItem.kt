package app.model

/**
 * cardType is nullable, so consumers must handle a PUK entry without a SyroTroRouteType.
 */
data class PukCodeItem(
    val imsi: String,
    val puk: String,
    val cardType: PlanState?,
)
