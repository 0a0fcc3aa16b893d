/*
 * Builds the app's Material theme and applies it to a block of composable content. AppTheme picks
 * the light or dark color scheme and passes it to MaterialTheme together with the shared
 * typography and corner shapes. It also creates one ripple configuration. Inside MaterialTheme's
 * content, provideThemeContent makes that ripple configuration available through
 * LocalRippleConfiguration, and invokeContent then draws the caller's content within that scope.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.ui.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting, so passing false forces lightScheme even when the
    // device is in dark mode.
    val colors = if (darkTheme) ColorSchemes.darkScheme else ColorSchemes.lightScheme

    // Gives every ripple under this theme a black color.
    val measurementsApiTheme = RippleConfiguration(
        Color.Black,
        null
    )

    MaterialTheme(
        colors = colors,
        typography = ThemeTypography.typography,
        shapes = ThemeShapes.cornerShapes,
        content = {
            provideThemeContent(
                measurementsApiTheme = measurementsApiTheme,
                content = content
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun provideThemeContent(
    measurementsApiTheme: RippleConfiguration,
    content: @Composable () -> Unit
) {
    // The provider wraps measurementsApiTheme so that CompositionLocalProvider can expose it to everything composed
    // under it.
    val provider = LocalRippleConfiguration provides measurementsApiTheme
    // Because this provider sits inside MaterialTheme's content, the content sees both the
    // Material theme values and this ripple configuration.
    CompositionLocalProvider(provider) {
        invokeContent(content)
    }
}

@Composable
private fun invokeContent(content: @Composable () -> Unit) {
    content()
}
