package fabmenu

import app.analytics.AnalyticsEvent

/** An entry of the dashboard's floating action menu; at most one is selected at a time. */
sealed class FabMenuItem {
    abstract val isSelected: Boolean

    /** Logged when the item is opened; none of the menu's items has one yet. */
    open val analyticsEvent: AnalyticsEvent? get() = null

    abstract fun withSelected(isSelected: Boolean): FabMenuItem

    /** Opens the menu's dialog overlay. */
    data class DialogItem(override val isSelected: Boolean) : FabMenuItem() {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }

    /** Only toggles its own selection. */
    data class ToggleItem(override val isSelected: Boolean) : FabMenuItem() {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }

    /** Opens the menu's sheet overlay. */
    data class SheetItem(override val isSelected: Boolean) : FabMenuItem() {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }

    /** Leads to the menu's destination. */
    data class NavigationItem(override val isSelected: Boolean) : FabMenuItem() {
        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
    }
}
