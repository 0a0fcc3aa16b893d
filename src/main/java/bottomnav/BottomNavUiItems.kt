/*
 * The aliases are the same types as their targets, so a when over FabMenuItem matches these bar
 * items as SheetItem and ToggleItem.
 */
package bottomnav

import fabmenu.FabMenuItem

// The dashboard's bottom navigation items under the names app.dashboard.DashboardScreen and
// bottomnavigation call them: DashboardViewModel's floating-menu items (fabmenu.FabMenuItem).

/** A bottom navigation item. */
typealias HelpBottomNavUiItem = CardLayoutState

/** The floating button over the bar: it opens the sheet, as the menu's sheet item does. */
typealias FabBottomNavUiItem = FabMenuItem.SheetItem

/** The bar's blank slot under the floating button. */
typealias EmptyBottomNavUiItem = FabMenuItem.ToggleItem

/** What the dashboard reports when its bottom navigation's flag opens or closes the sheet. */
enum class DiscoverUiEvent {
    /**
     * The two events tell apart whether CowHub is enabled when the dashboard reports the sheet.
     */
    DiscoverWhenCowHubEnabled,
    DiscoverWhenCowHubDisabled,
}
