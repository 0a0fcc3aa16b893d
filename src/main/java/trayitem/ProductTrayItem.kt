/*
 * A closed set of singleton entries, so a when over them can be exhaustive without an else.
 */
package trayitem

/** The entries of the dashboard's menu tray that DashboardViewModel navigates from. */
sealed class ProductTrayItem {
    data object Services : ProductTrayItem()

    data object Shop : ProductTrayItem()

    data object Bills : ProductTrayItem()

    data object Payments : ProductTrayItem()

    data object Support : ProductTrayItem()

    data object Orders : ProductTrayItem()
}
