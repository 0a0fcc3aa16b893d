package net.landevan.meltalix.ui.products.dashboard

import dashboard.UsageFooterEndUiItem
import app.dashboard.ui2.UsageUiItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A [FunctionReferenceImpl] for the `onCallToActionDataClick` method of [DashboardViewModel].
 * This allows the ViewModel's method to be passed on as a function.
 */
internal class CallToActionClickReference(receiver: DashboardViewModel) :
    FunctionReferenceImpl(2, receiver, DashboardViewModel::class.java, "onCallToActionDataClick", "onCallToActionDataClick(Lnet/landevan/meltalix/ui/products/dashboard/model/UsageUiItem;Lnet/landevan/meltalix/ui/products/dashboard/model/UsageFooterEndUiItem\$ActionButtonUiItem;)V", 0),
    Function2<UsageUiItem, UsageFooterEndUiItem.ActionButtonUiItem, Unit> {

    /**
     * This method is invoked when the class instance is called.
     * It delegates the call to the `onCallToActionDataClick` method of the captured `DashboardViewModel` instance.
     *
     * @param p0 The [UsageUiItem] that was interacted with.
     * @param p1 The [UsageFooterEndUiItem.ActionButtonUiItem] that was clicked.
     */
    override fun invoke(p0: UsageUiItem, p1: UsageFooterEndUiItem.ActionButtonUiItem) {
        (this.receiver as DashboardViewModel).onCallToActionDataClick(p0, p1)
    }
}
