package ui.biometrics

/** The sign-in methods screen: its options, in the order they are listed. */
data class SignInMethodsUiState(
    val options: List<SettingOption>,
)
