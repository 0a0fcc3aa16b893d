package app.telvitro.navigation

import M2.B0_2
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.evtevo.telvitro.navigation.TelviTroDestination")
data class TelviTroDestination(
    @Transient
    private val navOptionsBuilder: B0_2.() -> Unit = {
        g(true)
    },
) : NavigationDestination() {

    override fun getHandler() = navOptionsBuilder
}
