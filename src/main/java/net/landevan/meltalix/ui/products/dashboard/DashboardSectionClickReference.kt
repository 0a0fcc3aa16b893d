package net.landevan.meltalix.ui.products.dashboard

import dashboard.DashboardTileUiItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A [FunctionReferenceImpl] for a specific method of [DashboardViewModel].
 * This class is used to wrap a method (in this case, `onDashboardSectionClick`)
 * and treat it as a one-argument function, so that the `DashboardViewModel`'s
 * click handling method can be passed as a parameter to other components.
 */
internal class DashboardSectionClickReference(receiver: DashboardViewModel) :
    FunctionReferenceImpl(1, receiver, DashboardViewModel::class.java, "onDashboardSectionClick", "onDashboardSectionClick(Lnet/landevan/meltalix/ui/products/dashboard/model/DashboardTileUiItem;)V", 0),
    Function1<DashboardTileUiItem?, Unit> {

    /**
     * Invokes the referenced method on the associated [DashboardViewModel] instance.
     *
     * @param p1 The [DashboardTileUiItem] that was clicked, may be null.
     */
    override fun invoke(p1: DashboardTileUiItem?) {
        (this.receiver as DashboardViewModel).onDashboardSectionClick(p1)
    }
}
