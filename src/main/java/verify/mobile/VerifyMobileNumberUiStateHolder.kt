/*
 * Pairs the current screen case with a loading flag and a nullable Unit that starts as null.
 */
package verify.mobile

data class VerifyMobileNumberUiStateHolder(
    val state: VerifyMobileNumberUiEvent,
    val isLoading: Boolean = false,
    val verifiedSuccessfully: Unit? = null
)
