package app.ui.theme

import H0.q0_2
import androidx.compose.runtime.Composable
import e0.N0_2
import e0.r1_2
import e0.u1_2
import l0.H_2
import y.z_2

@Composable
fun AppTheme(
    darkTheme: Boolean = z_2.a(),
    content: @Composable () -> Unit
) {
    // Picks the color scheme once per composition; when darkTheme changes, the whole theme
    // recomposes with the other scheme.
    val colors = if (darkTheme) ColorSchemes.darkScheme else ColorSchemes.lightScheme

    val measurementsApiTheme = r1_2(
        q0_2.b.a(),
        null
    )

    // Colors, typography and shapes are applied here, so content sees them only inside this call.
    N0_2.b(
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

@Composable
private fun provideThemeContent(
    measurementsApiTheme: r1_2,
    content: @Composable () -> Unit
) {
    // The provider wraps measurementsApiTheme so that H_2.c can expose it to everything composed
    // under it.
    val provider = u1_2.f().d(measurementsApiTheme)
    H_2.c(provider) {
        invokeContent(content)
    }
}

@Composable
private fun invokeContent(content: @Composable () -> Unit) {
    content()
}
