/*
 * A closed set of singleton tile kinds, so a when over them can be exhaustive; data object gives
 * each one a readable toString and stable equality.
 */
package dashboardui

/** The dashboard tiles that DashboardViewModel's onTileClick tells apart. */
sealed class DashboardTileUiItem {
    data object Loyalty : DashboardTileUiItem()

    data object SportsEvents : DashboardTileUiItem()

    data object NextBill : DashboardTileUiItem()

    /** The balance tile of a prepaid line. */
    data object TopUp : DashboardTileUiItem()

    /** The top-up tile shown before a balance is known. */
    data object TopUpPlaceholder : DashboardTileUiItem()
}
