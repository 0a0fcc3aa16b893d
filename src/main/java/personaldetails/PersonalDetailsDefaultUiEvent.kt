package personaldetails

import ui.composable.model.ResourceProvider

/**
 * Represents the various *callable* events coming from UI eg User clicking
 * buttons or interacting with views
 *
 */
data class PersonalDetailsDefaultUiEvent(
    val validateDisplayName: (String) -> ResourceProvider?,
    val validateMobileNumber: (String) -> ResourceProvider?,
    val validateMobileNumberInput: (String) -> Boolean,
    val onClickApply: () -> Unit,
    val updateDisplayName: (String) -> Unit,
    val updateMobileNumber: (String) -> Unit,
    val onClickVerify: (String) -> Unit
)
