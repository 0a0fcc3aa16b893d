/*
 * Exposes the result image's R.drawable id through this object.
 */
package app.resources3

import net.landevan.meltalix.R

/** Ids of the result pages' resources. */
object ResultDimens {
    val resultImage = R.drawable.resultImage
}
