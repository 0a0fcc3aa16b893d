/*
 * Wraps a list of plan categories and their event handler as one section.
 */
package app.ui.plans

sealed class ItemListSection {
    data class DefaultItems(
        val items: List<PlanCategory>,
        val onEvent: UiEventHandler
    ) : ItemListSection()
}
