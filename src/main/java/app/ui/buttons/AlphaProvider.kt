/*
 * Returns 0 while visible; otherwise 1 minus the alpha state, so an alpha of 0.25 gives 0.75.
 */
package app.ui.buttons

import androidx.compose.runtime.State

internal class AlphaProvider(private val `$visible`: Boolean, private val `$alpha`: State<Float>) :
    Function0<Float> {

    override fun invoke(): Float = if (`$visible`) 0f else 1f - `$alpha`.value
}
