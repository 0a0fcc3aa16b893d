package route

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

/** The money-transfer amounts' next step: the confirmation of the chosen amount. */
@Serializable
data object MoneyTransferOfferingRoute : NavigationDestination()
