/*
 * Forwards the body content's calls to the text builders and to getPluralStringOrDefault, adding
 * no logic of its own.
 */
package app.dashboard.usage

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import app.fetch.getPluralStringOrDefault
import util.model.StringResBuilder
import util.model.TextBuilder

/**
 * The usage body's reads under the names DashboardSection1UsageBodyContent calls them: a text's shown and
 * spoken forms, a resource builder's format arguments, and the plurals through app.fetch's
 * getPluralStringOrDefault (which falls back to one fixed string when the resource cannot be formatted).
 */
@Composable
internal fun TextBuilder.text(): String = build()

/**
 * Returns the builder's content description, the spoken form, which may be null, rather than its
 * built text.
 */
@Composable
internal fun TextBuilder.textOrNull(): String? = contentDescription()

internal val StringResBuilder.args: Array<out Any> get() = params

internal object PluralStringResolver {

    fun pluralString(resources: Resources, @PluralsRes resId: Int, quantity: Int): String =
        resources.getPluralStringOrDefault(resId, quantity)

    /**
     * The spread operator passes each format argument separately. Without it, the whole array
     * would be handed on as a single argument.
     */
    fun formattedPluralString(resources: Resources, @PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String =
        resources.getPluralStringOrDefault(resId, quantity, *formatArgs)
}
