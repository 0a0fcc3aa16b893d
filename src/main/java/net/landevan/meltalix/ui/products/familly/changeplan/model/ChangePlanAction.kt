/*
 * The sealed states a change-plan sheet moves through; six carry nothing, two carry a callback.
 */
package net.landevan.meltalix.ui.products.familly.changeplan.model

/**
 * What the change-plan sheet shows: the plans (once loaded), the confirmation, the outcome of the
 * order, or an error or warning with the action its button runs again.
 */
sealed class ChangePlanAction {
    data object Idle : ChangePlanAction()
    data object Loading : ChangePlanAction()
    data object Loaded : ChangePlanAction()
    data object Confirm : ChangePlanAction()
    data object Success : ChangePlanAction()
    data object Completed : ChangePlanAction()
    /**
     * Plain classes, so two Error or Warning values are equal only when they are the same
     * instance, unlike the data objects.
     */
    class Error(val onRetry: () -> Unit) : ChangePlanAction()
    class Warning(val onConfirm: () -> Unit) : ChangePlanAction()
}
