package buyplan.prepaid.payment

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import buyplan.prepaid.navigation2.syroTroSelectPaymentMethodScreen
import esim.prepaid.PurchaseESimInfo
import ui.composable.model.NavigationRequest

/** The purchase host's name for the payment step's route (navigation2). */
fun NavGraphBuilder.addBuyPrepaidESimSelectPaymentMethodDestination(
    onClick: () -> Unit,
    setIds: (String, String) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBack: () -> Boolean,
    callUs: (String) -> Unit,
    setInfo: (PurchaseESimInfo) -> Unit,
) = syroTroSelectPaymentMethodScreen(
    onCloseClick = onClick,
    onDownloadInvoiceIdClick = setIds,
    onNavigate = onNavigate,
    onParentNavigate = onParentNavigate,
    onBackClick = { onBack() },
    callUs = callUs,
    updatePurchaseESimInfo = setInfo,
)
