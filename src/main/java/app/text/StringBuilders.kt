package app.text

/**
 * Extension functions for building strings.
 */
abstract class StringBuilders : TextBase() {
    companion object {
        /**
         * Appends all given strings to this [StringBuilder].
         */
        @JvmStatic
        fun StringBuilder.appendAll(vararg value: String): StringBuilder {
            // Strings are appended in argument order, and returning this lets calls chain; an
            // empty vararg leaves the builder unchanged.
            value.forEach { append(it) }
            return this
        }
    }
}
