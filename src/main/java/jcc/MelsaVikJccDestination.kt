package jcc

import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.animation.NavigationDestination

@Serializable
data class MelsaVikJccDestination(
    @Transient
    val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        this.launchSingleTop = true
    },
) : NavigationDestination() {
    
    override val handler: NavOptionsBuilder.() -> Unit
        get() = navOptionsBuilder
}
