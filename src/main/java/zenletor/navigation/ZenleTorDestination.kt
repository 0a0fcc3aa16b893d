/*
 * Route for the ZenleTor screen, carrying optional contact details as serialized arguments plus
 * navigation options kept outside the serialized form.
 */
package zenletor.navigation

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ZenleTorDestination(
    val contactName: String? = null,
    val contactNumber: String? = null,
    @Transient
    override val navOptionsBuilder: (NavOptionsBuilder.() -> Unit) = { launchSingleTop = true },
) : NavigationDestination() {
    // Returns the builder as stored. On an instance decoded from a back stack entry this is the
    // launchSingleTop default, because the @Transient field is not serialized.
    fun getHandler(): (NavOptionsBuilder.() -> Unit)? = navOptionsBuilder
}
