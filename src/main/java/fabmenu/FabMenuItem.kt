/*
 * Models the dashboard menu's entries as immutable values. Each subclass is a data class that
 * holds only its selection, and a change of selection is a copy made through withSelected. The
 * CardLayoutState base sees selection as its expanded flag, so code written against
 * CardLayoutState can toggle entries without knowing these types. Label, icon and analytics event
 * are fixed per subclass through the super constructor; ToggleItem and NavigationItem pass the
 * defaults, 0 and null.
 */
package fabmenu

import app.analytics.AnalyticsEvent
import bottomnav.CardLayoutState
import net.landevan.meltalix.R

/**
 * An entry of the dashboard's floating action menu, which app.dashboard.DashboardScreen draws as its
 * bottom navigation (a bottomnav.CardLayoutState: label, icon and the analytics event it logs when
 * opened); at most one is selected at a time.
 */
sealed class FabMenuItem(labelRes: Int = 0, iconRes: Int = 0, event: AnalyticsEvent? = null) :
    CardLayoutState(labelRes, iconRes, icon = event) {
    abstract val isSelected: Boolean

    /** Logged when the item is opened. */
    open val analyticsEvent: AnalyticsEvent? get() = icon

    abstract fun withSelected(isSelected: Boolean): FabMenuItem

    override val isExpanded: Boolean get() = isSelected

    /**
     * Returns the copy typed as the base, so an expand or collapse made through CardLayoutState
     * keeps the concrete subclass.
     */
    override fun withExpanded(expanded: Boolean): CardLayoutState = withSelected(expanded)

    /** Opens the menu's dialog overlay: the account tray. */
    data class DialogItem(override val isSelected: Boolean) :
        FabMenuItem(R.string.account_label, R.drawable.face_24px, AnalyticsEvent.DashAccountClicked()) {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }

    /** Only toggles its own selection: the bar's blank slot under the floating button. */
    data class ToggleItem(override val isSelected: Boolean) : FabMenuItem() {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }

    /** Opens the menu's sheet overlay: the products tray (the floating button opens it too). */
    data class SheetItem(override val isSelected: Boolean) :
        FabMenuItem(R.string.products_label, R.drawable.ic_products_more, AnalyticsEvent.DashMyProductsClicked()) {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }

    /** Leads to the menu's destination. */
    data class NavigationItem(override val isSelected: Boolean) : FabMenuItem() {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }
}
