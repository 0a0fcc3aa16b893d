/*
 * A serializable QR-screen route whose SerialName fixes its serialized name regardless of package,
 * and whose puk is nullable.
 */
package app.ui.buyplan

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.buyplan.prepaid.qr.navigation.SyroTroQRDestination")
data class SyroTroQRDestination(
    val puk: String?
): NavigationDestination()
