/*
 * Serializable navigation route for the JCC screen. Its nav options are excluded from
 * serialization and reuse an instance already on top.
 */
package jcc

import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.animation.NavigationDestination

@Serializable
data class MelsaVikJccDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        this.launchSingleTop = true
    },
) : NavigationDestination()
