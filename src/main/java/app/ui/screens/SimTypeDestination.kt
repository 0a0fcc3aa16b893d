/*
 * Singleton navigation destination; the explicit SerialName fixes its serialized identity
 * regardless of this package.
 */
package app.ui.screens

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.eshop.zalvoza.simtype.navigation.SimTypeDestination")
data object SimTypeDestination : NavigationDestination()
