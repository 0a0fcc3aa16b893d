package dashboard.settings2

/**
 * The add and remove callbacks take an Int argument.
 */
data class DashboardSettingsUiEvent(
    val onSupportClick: () -> Unit,
    val onAddClick: (Int) -> Unit,
    val onRemoveClick: (Int) -> Unit,
    val onSaveClick: () -> Unit,
    val onRefreshClick: () -> Unit,
    val initializeNavigationUiItem: () -> Unit
)
