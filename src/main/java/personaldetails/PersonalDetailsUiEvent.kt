package personaldetails

/**
 * Represents the various *callable* events coming from UI eg User clicking
 * buttons or interacting with views
 *
 */
data class PersonalDetailsUiEvent(
    val initializeNavigationDestination: () -> Unit,
    val refreshUserInfo: () -> Unit
)
