package net.landevan.meltalix.ui.products.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A Kotlin `FunctionReferenceImpl` that allows treating a member function of `DashboardViewModel`
 * (specifically `onProductServicesSelectionClick()`) as a functional type `() -> Unit`.
 *
 * When an instance of this class is invoked, it calls the
 * `onProductServicesSelectionClick()` method on the stored `DashboardViewModel` receiver instance.
 * It captures arity 0 as the `onProductServicesSelectionClick()` function takes no arguments.
 */
internal class ProductServicesClickReference(receiver: DashboardViewModel) :
    FunctionReferenceImpl(0, receiver, DashboardViewModel::class.java, "onProductServicesSelectionClick", "onProductServicesSelectionClick()V", 0),
    Function0<Unit> {

    /**
     * Invokes the wrapped `onProductServicesSelectionClick()` function on the `DashboardViewModel` instance.
     */
    override fun invoke() {
        (this.receiver as DashboardViewModel).onProductServicesSelectionClick()
    }
}
