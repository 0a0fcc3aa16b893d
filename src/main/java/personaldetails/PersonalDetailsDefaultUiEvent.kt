package personaldetails

/**
 * Represents the various *callable* events coming from UI eg User clicking
 * buttons or interacting with views
 *
 */
data class PersonalDetailsDefaultUiEvent(
    val displayNameValidation: (String) -> Int?,
    val mobileNumberValidation: (String) -> Int?,
    val isMobileNumberValid: (String) -> Boolean,
    val onSaveUpdateClick: () -> Unit,
    val onDisplayNameTextChange: (String) -> Unit,
    val onMobileNumberTextChange: (String) -> Unit,
    val onVerifyMobileClick: (String) -> Unit
)
