/*
 * Declares the argument-free route for the sign-in methods screen; the fixed @SerialName decouples
 * the route from this package.
 */
package signinmethods

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.settings.local.signinmethods.navigation.SignInMethodsDestination")
internal data object SignInMethodsDestination : NavigationDestination()
