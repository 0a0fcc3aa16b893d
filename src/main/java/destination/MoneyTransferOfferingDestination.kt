package destination

import app.animation.NavigationDestination
import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** Back to the money-transfer amounts, with the options the caller gives. */
@Serializable
data class MoneyTransferOfferingDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true },
) : NavigationDestination()
