package dashboard.settings2

/**
 * The add and remove callbacks take the product tapped.
 */
data class DashboardSettingsUiEvent(
    val onSupportClick: () -> Unit,
    val onAddClick: (ProductItem) -> Unit,
    val onRemoveClick: (ProductItem) -> Unit,
    val onSaveClick: () -> Unit,
    val onRefreshClick: () -> Unit,
    val initializeNavigationUiItem: () -> Unit
)
