/*
 * Groups seven callbacks: a String update for the product owner msisdn, two Boolean flag updates,
 * three initialisers for navigation and close handling, and payment cancellation.
 */
package payment.selection

data class SelectPaymentMethodHolderUiEvent(
    val updateProductOwnerMsisdn: (String) -> Unit,
    val updateFromHistory: (Boolean) -> Unit,
    val updateFromManage: (Boolean) -> Unit,
    val initializeNavigationDestination: () -> Unit,
    val initializeParentNavigationDestination: () -> Unit,
    val initializeOnCloseClick: () -> Unit,
    val cancelPayment: () -> Unit,
)
