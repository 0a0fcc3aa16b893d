/*
 * Wraps the privacy policy's accept callback in a state holder and an actions holder.
 */
package privacystate

/** The privacy policy screen's one state: its accept action. */
data class PrivacyPolicyUiState(val actions: PrivacyPolicyActions)

data class PrivacyPolicyActions(val acceptPolicy: () -> Unit)
