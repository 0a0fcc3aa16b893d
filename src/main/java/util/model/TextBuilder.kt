package util.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

interface TextBuilder {

    @Composable
    fun build(): String

    @Composable
    fun contentDescription(): String?

    class ResourceText(
        private val resId: Int,
        private val params: Array<Any> = emptyArray(),
        private val fallbackResId: Int? = resId
    ) : TextBuilder {

        /** The text's one format argument is another string resource, resolved with the text. */
        constructor(resId: Int, formatArg: Int) : this(resId) { this.formatArg = formatArg }

        /** The text with its own accessibility text resource as the description (a positional pair of ids is the format argument above). */
        constructor(resId: Int, bereavementAccessibilityTextResId: Int?) : this(resId, fallbackResId = bereavementAccessibilityTextResId)

        private var formatArg: Int? = null

        @Composable
        override fun build() = stringResource(
            resId, *(formatArg?.let { arrayOf<Any>(stringResource(it)) } ?: params)
        )

        // The fallback resource defaults to resId, so the description matches the built text; null
        // gives no description.
        @Composable
        override fun contentDescription(): String? = fallbackResId?.let { fallbackId ->
            stringResource(fallbackId, *(formatArg?.let { arrayOf<Any>(stringResource(it)) } ?: params))
        }

        fun resolve(context: Context) = context.getString(resId, *(formatArg?.let { arrayOf<Any>(context.getString(it)) } ?: params))

        companion object {
            /** The text of [id]; with [formatArgRes], formatted with that string resource's text. */
            operator fun invoke(id: Int, formatArgRes: Int? = null): TextBuilder =
                if (formatArgRes == null) ResourceText(id) else ResourceText(id, formatArg = formatArgRes)
        }
    }

    /**
     * Quantity chooses the plural form and is not added as a format argument, so a count shown in
     * the text must also be in params.
     */
    class PluralResText(
        private val resId: Int,
        private val quantity: Int,
        private val params: Array<Any> = emptyArray(),
        private val fallbackResId: Int? = resId
    ) : TextBuilder {

        @Composable
        override fun build() = pluralStringResource(
            resId, quantity, *params
        )

        @Composable
        override fun contentDescription(): String? = fallbackResId?.let { fallbackId ->
            pluralStringResource(fallbackId, quantity, *params)
        }
    }

    /**
     * The content description defaults to the text itself; pass null to leave it out.
     */
    class PlainText(
        private val text: String,
        private val contentDescription: String? = text
    ) : TextBuilder {

        @Composable
        override fun build(): String = text

        @Composable
        override fun contentDescription(): String? = contentDescription
    }

    /**
     * Builds an empty string and has no content description.
     */
    data object EmptyText : TextBuilder {

        @Composable
        override fun build(): String = ""

        @Composable
        override fun contentDescription(): Nothing? = null
    }

    /** The description that screen readers read for this text. */
    @Composable
    fun toContentDescription(): String? = contentDescription()

    /** Holder of the builders' other names (app/usage/mapper/UsageUiMapperNames.kt). */
    companion object
}
