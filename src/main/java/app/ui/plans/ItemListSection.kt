package app.ui.plans

/**
 * The only shape is Default, an item list paired with its event handler.
 */
sealed class ItemListSection {
    data class Default(
        val items: List<AppItemUiType>,
        val onEvent: UiEventHandler
    ) : ItemListSection()
}
