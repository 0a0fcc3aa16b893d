/*
 * Both members resolve text through stringResource, so they are composable and can only run during
 * composition. StringResource is the only subtype shown, and its description is always non-null
 * even though the declared type allows null.
 */
package util.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text from string resources: [build] gives the shown text, [buildContentDescription] what a screen reader hears. */
sealed class ResourceText {
    @Composable
    abstract fun build(): String

    @Composable
    abstract fun buildContentDescription(): String?

    /** The string [resId] formatted with [args]; a [trailingRes] text follows it in what a screen reader hears. */
    class StringResource(
        @StringRes private val resId: Int,
        private val args: Array<Any> = emptyArray(),
        @StringRes private val trailingRes: Int? = null,
    ) : ResourceText() {
        @Composable
        override fun build() = stringResource(resId, *args)

        // Without trailingRes the description equals the shown text. Otherwise one space joins the
        // two, so "Balance" and "euro" give "Balance euro".
        @Composable
        override fun buildContentDescription() = build() + trailingRes?.let { " " + stringResource(it) }.orEmpty()
    }
}
