/*
 * Serializable route key that identifies the language settings screen in the navigation graph.
 */
package Fo

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object LanguageSettingsDestination : NavigationDestination()
