/*
 * Reads the screen size in pixels and looks up plural strings, falling back to a fixed string when
 * the lookup fails.
 */
package app.fetch

import android.content.res.Resources
import androidx.annotation.PluralsRes
import app.logging.Logger
import Za.StringResIds

fun Resources.getScreenHeight(): Int = displayMetrics.heightPixels

fun Resources.getScreenWidth(): Int = displayMetrics.widthPixels

fun Resources.getPluralStringOrDefault(
    @PluralsRes resId: Int,
    quantity: Int,
    vararg formatArgs: Any = arrayOf(),
): String =
    try {
        // A missing resource or bad format arguments throw here, and the catch below handles them.
        getQuantityString(resId, quantity, *formatArgs)
    } catch (e: Exception) {
        Logger.tagged("Plural Resource").d(e)
        getString(StringResIds.pluralFallback)
    }
